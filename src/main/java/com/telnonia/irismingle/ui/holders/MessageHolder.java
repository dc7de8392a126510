/*
 * Binds one chat message into a list row: it compares the current user's id with the message's
 * sender to decide ownership, lays the row out for that side, tints the bubble, and fills the
 * time, the read mark and an optional date header. Subclasses supply the bubble through
 * getContainerView and add their own content after calling setMessage here, which @CallSuper asks
 * for. They need that call first because it picks which time label is active. Colors are looked up
 * through overridable getters.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.utils.DrawableUtils;
import com.telnonia.irismingle.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageHolder extends RecyclerView.ViewHolder {

    private final View left_space;

    private final View right_space;

    private final View timeLeft_textView;

    private final View timeRight_textView;

    /**
     * Points at whichever of the two time labels the current message uses; it is null until
     * configureMessage first runs, so it is only usable after setMessage.
     */
    protected TextView time_textView;

    private final View container;

    private final TextView group_textView;

    private final ImageView read_imageView;

    private final Context context;

    public MessageHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

        left_space = itemView.findViewById(R.id.left_space);
        right_space = itemView.findViewById(R.id.right_space);
        timeLeft_textView = itemView.findViewById(R.id.timeLeft_textView);
        timeRight_textView = itemView.findViewById(R.id.timeRight_textView);
        container = itemView.findViewById(R.id.container);
        group_textView = (TextView) itemView.findViewById(R.id.group_textView);
        read_imageView = (ImageView) itemView.findViewById(R.id.read_imageView);
    }

    protected abstract View getContainerView();

    @CallSuper
    public void setMessage(Message message, int senderId, boolean vip, boolean isNeedDate) {
        // A message is the owner's when the given senderId equals the sender stored on the
        // message.
        boolean isOwnerMessage = senderId == message.senderId;

        // Must run before the time text is set below, since it reassigns time_textView to the left
        // or right label.
        configureMessage(isOwnerMessage);

        // The second argument, the read state, is true when either vip or message.checked is set.
        DrawableUtils.tintWidget(getContainerView(),
                ContextCompat.getColor(context, getBackgroundColorId(isOwnerMessage, vip || message.checked)));

        Date date = new Date(message.timeCreation);
        // Messages from today use current_day_format, older ones last_day_format; Locale.US keeps
        // the output the same whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                TimeUtils.isToday(date) ? context.getString(R.string.current_day_format)
                        : context.getString(R.string.last_day_format), Locale.US);
        time_textView.setText(simpleDateFormat.format(date));

        // The highlight is removed only when the message is both checked and vip; for example
        // checked=true with vip=false still gets purple_16996c9a.
        container.setBackgroundResource(!message.checked || !vip ? R.color.purple_16996c9a : android.R.color.transparent);

        // The read mark appears only on the owner's own messages that are both checked and vip.
        read_imageView.setVisibility(message.checked && vip && isOwnerMessage ? View.VISIBLE : View.GONE);

        // The header is hidden explicitly in the other branch so a recycled row does not keep a
        // header from an earlier message.
        if (isNeedDate) {
            SimpleDateFormat simpleDateGroup = new SimpleDateFormat(context.getString(R.string.date_with_time_format), Locale.US);
            group_textView.setText(simpleDateGroup.format(date));
            group_textView.setVisibility(View.VISIBLE);
        } else {
            group_textView.setVisibility(View.GONE);
        }
    }


    protected void setTextColor(TextView textView, boolean isOwnerMessage) {
        textView.setTextColor(ContextCompat.getColor(context, getColorTextId(isOwnerMessage)));
    }

    @ColorRes
    protected int getColorTextId(boolean isOwnerMessage) {
        // Own messages use gray_e8e3e9 text, everyone else's black_000000.
        return isOwnerMessage ? R.color.gray_e8e3e9 : R.color.black_000000;
    }

    @ColorRes
    protected int getBackgroundColorId(boolean isOwnerMessage, boolean isRead) {
        return isOwnerMessage ? R.color.purple_311c45 : isRead ? R.color.gray_e8e3e9 : R.color.gray_e8e3e9;
    }

    /**
     * GONE removes the hidden view from layout, so it takes no space, unlike INVISIBLE.
     */
    protected void setVisibility(View viewShow, View viewHide) {
        viewShow.setVisibility(View.VISIBLE);
        viewHide.setVisibility(View.GONE);
    }

    /**
     * For an own message the left spacer is shown, the right spacer removed and the right time
     * label used; otherwise the mirror image.
     */
    private void configureMessage(boolean isOwnerMessage) {
        itemView.findViewById(R.id.right_space);
        if (isOwnerMessage) {
            time_textView = (TextView) timeRight_textView;
            setVisibility(left_space, right_space);
            setVisibility(timeRight_textView, timeLeft_textView);
        } else {
            time_textView = (TextView) timeLeft_textView;
            setVisibility(right_space, left_space);
            setVisibility(timeLeft_textView, timeRight_textView);
        }
    }


}
