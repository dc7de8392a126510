/*
 * Text-message row: the message TextView is both the bubble the base class tints and the place the
 * text is written.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;

public class TextMessageHolder extends MessageHolder {
    private final TextView message_textView;

    public TextMessageHolder(View itemView, Context context) {
        super(itemView, context);
        message_textView = (TextView) itemView.findViewById(R.id.message_textView);
    }

    @Override
    protected View getContainerView() {
        return message_textView;
    }

    @Override
    public void setMessage(Message message, int senderId, boolean vip, boolean isNeedDate) {
        // The base binding runs first, setting the side, tint and time; only a TextMessage then
        // gets its text and text color, and other Message types leave message_textView untouched.
        super.setMessage(message, senderId, vip, isNeedDate);

        if (message instanceof TextMessage) {
            TextMessage textMsg = (TextMessage) message;

            message_textView.setText(textMsg.message);
            setTextColor(message_textView, senderId == message.senderId);
        }
    }
}
