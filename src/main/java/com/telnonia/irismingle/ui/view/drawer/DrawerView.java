/*
 * A side navigation panel that inflates its layout, binds an avatar, menu items and two count
 * badges, and sends each item tap to one DrawerListener as the tapped view's id. setUserInfo loads
 * the first image as the avatar and shows the activity item only for VIP users.
 * setConversationCount fills the message and activity badges. On Lollipop and later the top
 * padding is set to the status bar height.
 */
package com.telnonia.irismingle.ui.view.drawer;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.function.FunctionalInterface;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.InflatableView;
import com.telnonia.irismingle.utils.ViewUtils;
import com.squareup.picasso.Picasso;

public class DrawerView extends FrameLayout implements InflatableView {

    /**
     * Limit for both badges: counts from this value up show the max_message_format string instead
     * of a number.
     */
    private static final int MAX_VISIBLE_DIALOG_COUNT = 100;

    private ImageView avatar_imageView;
    private TextView messageCount_textView;
    private TextView activityCount_textView;
    /**
     * Must be set before the user can tap an item, since every click lambda calls it without a
     * null check.
     */
    private DrawerListener drawerListener;
    private View activity_view;

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer;
    }

    public DrawerView(Context context) {
        super(context);
        init(context);
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflation comes first, because each findViewById below only finds children the layout
        // has added.
        inflate(getContext(), getLayoutId(), this);
        setBackgroundResource(R.color.colorPrimary);
        //binding
        avatar_imageView = (ImageView) findViewById(R.id.avatar_imageView);
        activity_view = findViewById(R.id.activity_view);
        messageCount_textView = (TextView) findViewById(R.id.messageCount_textView);
        activityCount_textView = (TextView) findViewById(R.id.activityCount_textView);

        //set listeners
        avatar_imageView.setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        // Each handler passes view.getId(), so the listener tells items apart by their layout ids,
        // for example R.id.people_view or R.id.settings_view.
        findViewById(R.id.people_view).setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        findViewById(R.id.message_view).setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        findViewById(R.id.favorite_view).setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        activity_view.setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        findViewById(R.id.blurbs_view).setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));
        findViewById(R.id.settings_view).setOnClickListener(view -> drawerListener.onItemClicked(view.getId()));

        // add status bar height to padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Replaces all padding with a top inset equal to the status bar height; below Lollipop
            // the padding is left unchanged.
            setPadding(0, ViewUtils.getStatusBarHeight(context), 0, 0);
        }
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    public void setUserInfo(UserInfo userInfo) {
        Picasso.with(getContext())
                .load(userInfo.getImages().size() > 0 ? userInfo.getImages().get(0).preview : null)
                .centerCrop()
                .fit()
                .placeholder(R.drawable.ic_thumb)
                .into(avatar_imageView);

        // GONE, not INVISIBLE, so for non-VIP users the activity item takes no space in the
        // layout.
        activity_view.setVisibility(userInfo.getVip() ? View.VISIBLE : View.GONE);
    }

    public void setConversationCount(int dialogCount, int activityCount) {
        messageCount_textView.setText(getCountedStringFormat(dialogCount));
        activityCount_textView.setText(getCountedStringFormat(activityCount));
    }

    /**
     * Traced: 0 gives null, so the badge text is empty; 42 gives "42"; 99 gives "99"; 100 or 250
     * give the max_message_format string. A negative count is under the limit, so -3 shows "-3".
     */
    private String getCountedStringFormat(int count) {
        String output;
        if (count == 0) {
            output = null;
        } else if (count < MAX_VISIBLE_DIALOG_COUNT) {
            output = String.valueOf(count);
        } else {
            output = getContext().getString(R.string.max_message_format);
        }

        return output;
    }

    /**
     * Receives the view id of the tapped item, which is also the avatar's id when the avatar is
     * tapped.
     */
    @FunctionalInterface
    public interface DrawerListener {

        void onItemClicked(int itemId);
    }
}
