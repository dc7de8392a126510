/*
 * Turns a push message into a system notification. The payload's target key picks the icon,
 * notification id, title and dashboard route, and its message text becomes the body. Tapping the
 * notification opens the dashboard with that route as an extra. Each type has a fixed id, so a new
 * message of a type replaces the one of that type already shown. A payload with no target key
 * throws instead of notifying.
 */
package com.telnonia.irismingle.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity_;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;
import com.telnonia.irismingle.utils.vector.VectorConverterCompat;

import rx_gcm.Message;

public class Notification {
	
	public static final String NEW_MESSAGE_TYPE = "new_message";
	public static final String NEW_MUTUAL_MATCH_TYPE = "new_mutual_match";
	public static final String NEW_FAVORITE_TYPE = "new_favorite";
	public static final String NEW_IMAGE_LIKE_TYPE = "new_image_like";

	public static void create(Context context, Message message) {
		createNotification(context, message);
	}

	private static void createNotification(Context context, Message notificationMessage) {
		Bundle payload = notificationMessage.payload();
		int notificationIconResource;
		int notificationId;
		int notificationTitleResource;
		IDashboardRouter.Route notificationRoute;
		// A null target throws in the else branch below. Any other string that no case matches
		// falls to the default and still shows a notification.
		String targetType = payload.getString("rx_gcm_key_target");
		String notificationText = payload.getString("message");
		if (targetType != null) {
			switch (targetType){
				case NEW_MESSAGE_TYPE:
					notificationIconResource = R.drawable.ic_chat;
					notificationId = 3;
					notificationTitleResource = R.string.new_message;
					notificationRoute = IDashboardRouter.Route.MESSAGE;
					break;
				case NEW_MUTUAL_MATCH_TYPE:
					notificationIconResource = R.drawable.ic_rainbow;
					// Mutual matches and new favorites share the favorite route but keep distinct
					// ids 2 and 1, so both can be shown at once.
					notificationId = 2;
					notificationTitleResource = R.string.new_mutual_matches;
					notificationRoute = IDashboardRouter.Route.FAVORITE;
					break;
				case NEW_FAVORITE_TYPE:
					notificationIconResource = R.drawable.ic_unliked;
					notificationId = 1;
					notificationTitleResource = R.string.new_favorite_add;
					notificationRoute = IDashboardRouter.Route.FAVORITE;
					break;
				case NEW_IMAGE_LIKE_TYPE:
					notificationIconResource = R.drawable.ic_liked;
					notificationId = 4;
					notificationTitleResource = R.string.new_picture_like;
					notificationRoute = IDashboardRouter.Route.PROFILE;
					break;
				default:
					notificationIconResource = R.drawable.ic_stats;
					notificationId = 0;
					notificationTitleResource = R.string.search_empty;
					// Unknown types share id 0, so each one replaces the last, and they carry a
					// null route extra.
					notificationRoute = null;
					break;
			}
			// setLargeIcon takes a Bitmap, so the vector icon is rendered to one first.
			Bitmap largeIcon = VectorConverterCompat.getBitmapFromVectorDrawable(context, notificationIconResource);
			Intent notificationIntent = DashboardActivity_.intent(context)
					.get();
			notificationIntent.putExtra("fragmentRouter", notificationRoute);
			// NEW_TASK lets the activity start from a non-activity context such as the application
			// one. CLEAR_TOP finishes the activities above an existing dashboard instead of
			// stacking another.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The notification id is the request code, so each type keeps its own pending intent
			// and FLAG_UPDATE_CURRENT only refreshes the one of the same type.
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
					.setContentTitle(context.getString(notificationTitleResource))
					.setContentText(notificationText)
					.setContentIntent(contentIntent)
					.setSmallIcon(R.drawable.ic_push)
					.setLargeIcon(largeIcon)
					.setAutoCancel(true);
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.notify(notificationId, builder.build());
		} else {
			throw new RuntimeException("Unknown message type");
		}
	}
}
