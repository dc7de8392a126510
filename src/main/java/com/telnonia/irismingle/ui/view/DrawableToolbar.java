/*
 * A Toolbar that inflates its own layout into itself and, outside the layout editor, binds a title
 * text, a logo view and a round avatar image. Callers set the avatar from a UserInfo's first image
 * through Picasso, get avatar taps through an ImageClickListener, and swap the logo for text with
 * showTitle. The standard setTitle overloads have empty bodies, so text shown in the title comes
 * only from showTitle.
 */
package com.telnonia.irismingle.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.function.FunctionalInterface;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class DrawableToolbar extends Toolbar implements InflatableView {
    private TextView title_textView;
    private View logo_view;
    private ImageView avatar_imageView;

    /**
     * Stays null until setImageClickListener is called; the avatar click handler checks for null,
     * so taps before that are ignored.
     */
    @Nullable
    private ImageClickListener imageClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.view_drawable_toolbar;
    }

    public void setUserInfo(UserInfo userInfo){
        // With no images, null is passed to load, so only the ic_thumb placeholder shows; the
        // avatar is cropped to a circle after the centre crop. Needs init to have run, or
        // avatar_imageView is null.
        Picasso.with(getContext())
                .load(!userInfo.getImages().isEmpty() ? userInfo.getImages().iterator().next().preview : null)
                .centerCrop()
                .fit()
                .transform(new CropCircleTransformation())
                .placeholder(R.drawable.ic_thumb)
                .into(avatar_imageView);
    }

    public void setImageClickListener(@NonNull ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public DrawableToolbar(Context context) {
        super(context);
        inflate(context);
        // In the layout editor only the inflated layout is drawn; init is skipped, so the bound
        // fields stay null there.
        if (!isInEditMode())
            init(context);
    }

    public DrawableToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
        if (!isInEditMode())
            init(context);
    }

    public DrawableToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
        if (!isInEditMode())
            init(context);
    }

    private void inflate(Context context) {
        inflate(context, getLayoutId(), this);
    }

    /**
     * Must run after inflate, because findViewById only finds children that inflation has already
     * added.
     */
    private void init(Context context) {
        title_textView = (TextView) findViewById(R.id.title_textView);
        logo_view = findViewById(R.id.logo_view);
        avatar_imageView = (ImageView) findViewById(R.id.avatar_imageView);
        avatar_imageView.setOnClickListener(v -> {
            if (imageClickListener != null)
                imageClickListener.onImageClicked();
        });
    }

    @Override
    public void setTitle(@StringRes int resId) {

    }

    @Override
    public void setTitle(CharSequence title) {

    }

    /**
     * Hides the logo and shows the text in its place; this has no reverse call.
     */
    public void showTitle(String text) {
        logo_view.setVisibility(GONE);
        title_textView.setVisibility(VISIBLE);
        title_textView.setText(text);
    }

    @FunctionalInterface
    public interface ImageClickListener {
        void onImageClicked();
    }
}
