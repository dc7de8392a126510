/*
 * Declares the presenter bound to IPhotoView: it holds photo file-name constants and methods to
 * set or read the origin and cropped photo files and to take a photo by mode or Facebook id.
 */
package com.telnonia.irismingle.ui.presenter.shared;

import android.support.annotation.StringDef;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IPhotoView;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPhotoPresenter extends IPresenter<IPhotoView> {
    String PREVIEW_PHOTO_NAME = "preview_photo";
    String FULL_PHOTO_NAME = "full_photo";
    String Mode_Camera = "Mode_Camera";
    String Mode_CameraAndCrop = "Mode_CameraAndCrop";
    String Mode_Gallery = "Mode_Gallery";
    String Mode_GalleryCrop = "Mode_GalleryCrop";

    /**
     * Lint can flag a takePhoto argument outside these four constants, but with SOURCE retention
     * nothing checks it at run time.
     */
    @StringDef({Mode_Camera, Mode_CameraAndCrop, Mode_Gallery, Mode_GalleryCrop})
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {

    }

    void setCropPhotoFile(File file);

    File getOriginPhotoFile();

    File getCropPhotoFile();

    void setPhotoFile(File file);

    void takePhoto(@Mode String mode);

    void takePhotoFromFacebook(String facebookUserId);
}
