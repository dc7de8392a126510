/*
 * Presenter for the gallery screen, with a single action to like the current photo.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IGalleryView;

public interface IGalleryPresenter extends IPresenter<IGalleryView> {

    void likePhoto();
}
