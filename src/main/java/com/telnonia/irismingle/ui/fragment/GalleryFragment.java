/*
 * Shows one image full size, with its like count and whether the current user liked it. The image
 * arrives as a fragment argument and is kept across state restore. Tapping the count asks the
 * injected presenter to like the photo, and onLikedPhoto later refreshes the counter with the
 * returned image.
 */
package com.telnonia.irismingle.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.GalleryPresenterModule;
import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;
import com.telnonia.irismingle.ui.presenter.view.IGalleryView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_gallery)
public class GalleryFragment extends BaseComponentFragment implements IGalleryView {
    @Inject
    protected IGalleryPresenter photoPresenter;

    @FragmentArg
    @InstanceState
    protected Image image;

    @ViewById
    protected ImageView photoView;
    @ViewById
    protected TextView likeCount_textView;

    @Override
    public void inject(FragmentComponent component) {
        component.plus(new GalleryPresenterModule()).inject(this);

        //noinspection unchecked
        registerPresenter(photoPresenter, this);
    }

    @AfterViews
    protected void afterViews() {
        // fit with centerInside scales the picture to the view's bounds without cropping and keeps
        // its aspect ratio.
        Picasso.with(getContext())
                .load(image.full)
                .fit()
                .centerInside()
                .into(photoView);

        likeCount_textView.setOnClickListener(v -> photoPresenter.likePhoto());
        updateLikeState();
    }

    @Override
    public void onLikedPhoto(Optional<Image> maybeImage) {
        // An empty result keeps the current image but still redraws the counter, so the view falls
        // back to its last known state.
        if (maybeImage.isPresent()) {
            image = maybeImage.get();
        }
        updateLikeState();
    }

    @Override
    public Image getImage() {
        return image;
    }

    private void updateLikeState() {
        // The activated state mirrors isLikedByMe, and the count is rendered as plain digits, so
        // 12 shows as "12".
        likeCount_textView.setActivated(image.isLikedByMe);
        likeCount_textView.setText(String.valueOf(image.likeCount));
    }
}
