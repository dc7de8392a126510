package com.telnonia.irismingle.ui.presenter.view.shared;

import android.content.Intent;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

import java.io.File;

/**
 * Photo view; the presenter starts camera or gallery intents through the view.
 */
public interface IPhotoView extends IView {

    void showScreenForResult(Intent intent, int code);

    /**
     * Gives back the mode the photo was taken in and the file that holds the cropped photo.
     */
    void photoTaken(String mode, File cropPhotoFile);

}
