/*
 * Toggles the like on the image the gallery view is showing, changing the image's like flag and
 * count before the like request runs on the io scheduler. The returned image or the error is
 * handled back on the main thread.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IGalleryView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GalleryPresenter extends RxBasePresenter<IGalleryView> implements IGalleryPresenter {

    private final ILikeInteractor likeInteractor;

    public GalleryPresenter(ILikeInteractor likeInteractor) {
        this.likeInteractor = likeInteractor;
    }

    @Override
    public void likePhoto() {
        // The image is edited in place, both here and in the error handler below.
        Image image = getView().getImage();
        // The like state and count are flipped locally before the request, so the view can show
        // the new state at once; a failed request flips them back.
        image.isLikedByMe = !image.isLikedByMe;
        if (image.isLikedByMe) {
            image.likeCount++;
        } else {
            image.likeCount--;
        }
        start(Schedulers.io())
                .flatMap(v -> likeInteractor.like(image.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(img -> getView().onLikedPhoto(Optional.of(img)), throwable -> {
                    // Flipping the flag back and then adjusting the count by its restored value
                    // undoes the earlier change. For example, unliked with 5 likes becomes liked
                    // with 6, and on failure returns to unliked with 5.
                    image.isLikedByMe = !image.isLikedByMe;
                    image.likeCount += image.isLikedByMe ? 1 : -1;
                    handleError(throwable);
                });
    }
}
