/*
 * Runs a photo flow that ends with a cropped image for the view. takePhoto stores the chosen
 * source in mode and opens the camera or gallery. onActivityResult then sends the image to
 * performCrop, which shrinks and rotates it and opens a crop screen. The crop result goes to
 * photoTaken, or canceled resets the flow. mode, photoFile and cropPhotoFile are shared across
 * these calls and survive recreation through the Bundle, and a non-null mode blocks new flows. The
 * Facebook path downloads the profile picture and joins the flow at performCrop.
 */
package com.telnonia.irismingle.ui.presenter.impl.shared;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.facebook.Profile;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IPhotoView;
import com.telnonia.irismingle.utils.bitmap.BitmapUtils;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.support.io.FileHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import rx.schedulers.Schedulers;

public class PhotoPresenter extends RxBasePresenter<IPhotoView> implements IPhotoPresenter {
    private static final String Key_Mode = "Key_Mode";
    private static final String Key_PhotoFile = "Key_PhotoFile";
    private static final String Key_CropPhotoFile = "Key_CropPhotoFile";

    /**
     * Request codes given to showScreenForResult and matched in onActivityResult; any other code
     * goes to the base presenter.
     */
    public static final int RequestCode_Camera = 0;
    public static final int RequestCode_Gallery = 1;
    public static final int RequestCode_Crop = 2;

    /**
     * The crop frame uses a 360 to 280 ratio and outputs 360 by 280 pixels; MAX_PHOTO_SIZE is
     * passed as both the requested width and height when decoding.
     */
    private static final int ASPECT_X = 360;
    private static final int ASPECT_Y = 280;
    private static final int MAX_PHOTO_SIZE = 720;

    private final IFileCreator fileCreator;
    private final IFileInteractor fileInteractor;

    /**
     * mode is null when no flow is waiting for a result; photoFile holds the full image and
     * cropPhotoFile the crop output.
     */
    private String mode;
    private File photoFile;
    private File cropPhotoFile;

    //region Constructors
    public PhotoPresenter(IFileCreator fileCreator, IFileInteractor fileInteractor) {
        this.fileCreator = fileCreator;
        this.fileInteractor = fileInteractor;
    }
    //endregion

    //region State
    @Override
    public void onCreate(Bundle saveState) {
        super.onCreate(saveState);

        if (saveState != null) {
            if (saveState.containsKey(Key_Mode)) {
                mode = saveState.getString(Key_Mode);
            }
            photoFile = (File) saveState.getSerializable(Key_PhotoFile);
            cropPhotoFile = (File) saveState.getSerializable(Key_CropPhotoFile);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mode is written only while a flow runs; the files are written even when null and come
        // back as null.
        if (mode != null) {
            outState.putString(Key_Mode, mode);
        }
        outState.putSerializable(Key_PhotoFile, photoFile);
        outState.putSerializable(Key_CropPhotoFile, cropPhotoFile);
    }
    //endregion

    //region Life circle
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = true;
        // The three own codes count as handled whatever the result code; only unknown codes reach
        // the base class.
        if (requestCode == RequestCode_Camera) {
            onActivityResult_camera(resultCode);

        } else if (requestCode == RequestCode_Gallery) {
            onActivityResult_gallery(resultCode, data);

        } else if (requestCode == RequestCode_Crop) {
            onActivityResult_crop(resultCode);

        } else {
            handled = super.onActivityResult(requestCode, resultCode, data);
        }
        return handled;
    }
    //endregion

    //region IPhotoPresenter
    @Override
    public void setPhotoFile(File photo_file) {
        this.photoFile = photo_file;
    }

    @Override
    public void setCropPhotoFile(File crop_photo_file) {
        this.cropPhotoFile = crop_photo_file;
    }

    @Override
    public File getOriginPhotoFile() {
        return photoFile;
    }

    @Override
    public File getCropPhotoFile() {
        return cropPhotoFile;
    }

    @Override
    public void takePhoto(String mode) {
        // A non-null mode means a flow is still waiting for a result, so the call is ignored until
        // canceled or photoTaken clears it.
        if (this.mode == null) {
            try {
                switch (mode) {
                    case Mode_Camera:
                    case Mode_CameraAndCrop:
                        takePhotoFromCamera();
                        break;
                    case Mode_Gallery:
                    case Mode_GalleryCrop:
                        takePhotoFromGallery();
                        break;
                }
                // mode is set only after the screen opened without exception, so a failed launch
                // leaves the presenter free to retry; a null mode argument throws in the switch
                // and reaches handleError.
                this.mode = mode;

            } catch (Exception e) {
                getView().handleError(e);
            }
        }
    }

    @Override
    public void takePhotoFromFacebook(String facebookUserId) {
        // The profile picture is requested at 1000 by 1000 and downloaded on the io scheduler
        // behind a progress dialog; the temp file then goes straight to performCrop, and mode is
        // not set on this path.
        start(Schedulers.io(),
                this.fileInteractor.downloadImageFile(Profile.getCurrentProfile().getProfilePictureUri(1000, 1000).toString()))
                .compose(applyProgress(() -> showProgressDialog(), () -> hideProgressDialog()))
                .compose(end())
                .subscribe(tempFile -> {
                    this.photoFile = tempFile;

                    performCrop();
                }, throwable -> {
                    handleError(throwable);
                });
    }
    //endregion

    //region Private
    private void canceled() {
        // Clearing mode reopens takePhoto; clearing both files makes the getters return null after
        // a cancel or error.
        mode = null;
        photoFile = null;
        cropPhotoFile = null;
    }

    private void photoTaken() {
        // Only mode is cleared, so the getters still return the finished files after the view is
        // told.
        getView().photoTaken(mode, cropPhotoFile);
        mode = null;
    }

    private void takePhotoFromCamera() throws IOException {
        // The camera app is asked through EXTRA_OUTPUT to write the full image into this file, so
        // the result intent's data is never read.
        photoFile = fileCreator.createTempFile(FULL_PHOTO_NAME);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        getView().showScreenForResult(intent, RequestCode_Camera);
    }

    private void takePhotoFromGallery() throws IOException {
        // The file is made before the picker opens; the picked content URI is copied into it when
        // the gallery result arrives.
        photoFile = fileCreator.createTempFile(FULL_PHOTO_NAME);

        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getView().showScreenForResult(intent, RequestCode_Gallery);
    }

    private void copyToLocalFile(Uri uri, File f) throws Exception {
        ContentResolver resolver = getView().getContext().getContentResolver();

        InputStream inputStream = null;
        try {
            // A null stream leaves f as created, unwritten, and the stream is closed in finally
            // even when writing throws.
            inputStream = resolver.openInputStream(uri);
            if (inputStream != null) {
                FileHelpers.write(inputStream, f);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
    //endregion

    //region activity results
    private void onActivityResult_camera(int resultCode) {
        // Any result other than RESULT_OK, such as a user cancel, resets the whole flow.
        if (resultCode != Activity.RESULT_OK) {
            canceled();

        } else {
            performCrop();
        }
    }

    private void onActivityResult_gallery(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            canceled();

        } else {
            try {
                // A null data intent throws here and, like a failed copy, resets the flow and
                // reports the error.
                Uri uri = data.getData();
                copyToLocalFile(uri, photoFile);

                performCrop();

            } catch (Exception e) {
                canceled();

                getView().handleError(e);
            }
        }
    }

    private void onActivityResult_crop(int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            canceled();

        } else {
            photoTaken();
        }
    }
    //endregion

    private void performCrop() {
        try {
            // The crop output file is created first so its URI can be passed as EXTRA_OUTPUT
            // below.
            cropPhotoFile = fileCreator.createTempFile(PREVIEW_PHOTO_NAME);

            //to resize photo
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(this.photoFile.getPath(), MAX_PHOTO_SIZE, MAX_PHOTO_SIZE);

            //to set the correct orientation in which it was taken by the camera
            int rotate = BitmapUtils.getImageOrientation(this.photoFile);
            bitmap = BitmapUtils.rotateBitmap(bitmap, rotate);

            // The shrunk, upright bitmap is saved over the original path and the returned File
            // replaces photoFile, so the crop screen reads that version.
            photoFile = BitmapUtils.saveBitmap(bitmap, photoFile.getPath());

            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.putExtra("aspectX", ASPECT_X);
            intent.putExtra("aspectY", ASPECT_Y);
            intent.putExtra("outputX", ASPECT_X);
            intent.putExtra("outputY", ASPECT_Y);
            intent.setDataAndType(Uri.fromFile(photoFile), "image/*");
            // With return-data false the image stays out of the result intent; the crop is asked
            // to go to cropPhotoFile instead.
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropPhotoFile));
            getView().showScreenForResult(intent, RequestCode_Crop);

        } catch (Exception e) {
            // A photo that cannot be read or saved, such as a camera answer with nothing written,
            // ends the flow here, so the next takePhoto call is accepted.
            canceled();

            getView().handleError(e);
        }
    }

}
