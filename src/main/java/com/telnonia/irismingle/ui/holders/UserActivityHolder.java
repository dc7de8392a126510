/*
 * Binds one ActivityInfo to a feed row: the user's avatar and name, the action text, the elapsed
 * time, an optional photo, and a background that marks unchecked entries. setInfo is the only bind
 * step. Each call sets every one of these views, so a recycled row keeps nothing from the entry it
 * showed before. getActionView hands the photo view to callers.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.utils.TimeUtils;

import java.util.Date;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Activity feed row: avatar, name, what the user did and when, and the photo it concerns.
 * Unread entries are highlighted.
 */
public class UserActivityHolder extends UserInfoHolder {

    private final View container;
    private final ImageView imageView;
    private final TextView textView;
    private final TextView action_textView;
    private final TextView time_textView;
    private final ImageView action_imageView;

    public UserActivityHolder(Context context, View itemView) {
        super(context, itemView);
        container = itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.imageView);
        textView = (TextView) itemView.findViewById(R.id.textView);
        action_textView = (TextView) itemView.findViewById(R.id.action_textView);
        time_textView = (TextView) itemView.findViewById(R.id.time_textView);
        action_imageView = (ImageView) itemView.findViewById(R.id.action_imageView);
    }

    public View getActionView() {
        return action_imageView;
    }

    public void setInfo(ActivityInfo activityInfo) {
        UserInfo userInfo = activityInfo.getUserInfo();
        // Only the first image's preview is used, cropped to a circle. With an empty image list
        // the thumb placeholder is shown instead.
        if (userInfo.getImages().size() > 0) {
            Picasso.with(context)
                    .load(userInfo.getImages().get(0).preview)
                    .fit()
                    .centerCrop()
                    .transform(new CropCircleTransformation())
                    .into(imageView);
        } else {
            // A load still pending for the user this row showed before is cancelled, so it does
            // not replace the placeholder.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_thumb);
        }
        textView.setText(userInfo.getUserName());
        action_textView.setText(activityInfo.getActionText(context));
        // created_at is in seconds.
        time_textView.setText(TimeUtils.getTimePassedString(
                new Date(activityInfo.getTime() * DateUtils.SECOND_IN_MILLIS), true));

        // Visibility is set in both branches, so a recycled row that showed a photo hides it when
        // this entry has none.
        if (activityInfo.getImage() != null) {
            action_imageView.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(activityInfo.getImage().preview)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_thumb)
                    .into(action_imageView);
        } else {
            // GONE rather than INVISIBLE, so the missing photo takes no space in the row.
            action_imageView.setVisibility(View.GONE);
        }

        // Both branches set a background because the row view is reused. Checked entries are
        // transparent; unchecked ones get the purple highlight.
        container.setBackgroundResource(activityInfo.isChecked() ? android.R.color.transparent : R.color.purple_16996c9a);
    }
}
