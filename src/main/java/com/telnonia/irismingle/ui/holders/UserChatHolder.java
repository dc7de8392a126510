/*
 * Row holder for a chat list entry showing a circular avatar, the nickname and an unread-message
 * badge. The unread count chooses the row highlight and what the badge shows, capped by
 * MAX_VISIBLE_MESSAGE_COUNT. Selection and clearing both set the selector background, as in the
 * base class.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class UserChatHolder extends UserInfoHolder {

    /**
     * Counts at or above this show max_message_format instead of the number.
     */
    private static final int MAX_VISIBLE_MESSAGE_COUNT = 100;

    private final View container;
    private final ImageView imageView;
    private final TextView textView;
    private final TextView unreadMessages_textView;

    public UserChatHolder(Context context, View itemView) {
        super(context, itemView);
        container = itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.imageView);
        textView = (TextView) itemView.findViewById(R.id.textView);
        unreadMessages_textView = (TextView) itemView.findViewById(R.id.unreadMessages_textView);
    }

    public void setInfo(String previewImageUrl, String nickName, int unreadMessages) {
        // Shown up front because only the zero branch hides it; a recycled row hidden for an
        // earlier zero count would otherwise stay hidden.
        unreadMessages_textView.setVisibility(View.VISIBLE);
        Picasso.with(context)
                .load(previewImageUrl)
                .fit()
                .placeholder(R.drawable.ic_thumb)
                .centerCrop()
                .transform(new CropCircleTransformation())
                .into(imageView);

        textView.setText(nickName);

        // Examples: 0 gives a transparent row, a hidden and cleared badge; 5 gives a highlighted
        // row with "5"; 100 or more gives a highlighted row with max_message_format. A negative
        // count falls into the middle branch and is shown as is.
        if (unreadMessages == 0) {
            container.setBackgroundResource(android.R.color.transparent);
            unreadMessages_textView.setVisibility(View.GONE);
            unreadMessages_textView.setText(null);
        } else if (unreadMessages < MAX_VISIBLE_MESSAGE_COUNT) {
            container.setBackgroundResource(R.color.purple_16996c9a);
            unreadMessages_textView.setText(String.valueOf(unreadMessages));
        } else {
            container.setBackgroundResource(R.color.purple_16996c9a);
            unreadMessages_textView.setText(R.string.max_message_format);
        }
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }
}
