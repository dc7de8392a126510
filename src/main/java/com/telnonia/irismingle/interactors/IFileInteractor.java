/*
 * Rx contract for image files: uploading an image together with its thumbnail, downloading a file
 * from a URL, and removing an Image.
 */
package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.Image;

import java.io.File;

import rx.Observable;

public interface IFileInteractor {

    Observable<Void> uploadImageFile(File image, File thumb);

    Observable<File> downloadImageFile(String downloadUrl);

    Observable<Void> removeImage(Image selectedImage);
}
