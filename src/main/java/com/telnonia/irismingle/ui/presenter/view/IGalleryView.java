/*
 * View contract that supplies an Image and receives the like result as an Optional, possibly
 * empty.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.annimon.stream.Optional;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IGalleryView extends IView {
    Image getImage();

    void onLikedPhoto(Optional<Image> like);
}
