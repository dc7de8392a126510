/*
 * Uploads, downloads and removes profile images. It keeps the server and the locally stored user
 * info in step through the preference interactor. Uploads and removals change the server first and
 * update local user info only after the server call emits, so a failed request leaves the local
 * state untouched.
 */
package com.telnonia.irismingle.interactors.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.utils.bitmap.BitmapUtils;
import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.rx.RxUtil;
import com.squareup.picasso.Picasso;

import java.io.File;

import rx.Observable;

public class FileInteractor implements IFileInteractor {
    private final Context context;
    private final IApiManager apiManager;
    private final IFileCreator fileCreator;
    private final IPreferenceInteractor preferenceInteractor;

    public FileInteractor(Context context, IApiManager apiManager,
                          IFileCreator fileCreator, IPreferenceInteractor preferenceInteractor) {
        this.context = context;
        this.apiManager = apiManager;
        this.fileCreator = fileCreator;
        this.preferenceInteractor = preferenceInteractor;
    }

    /**
     * The null check runs inside flatMap, so it happens at subscription. If either file is null,
     * no request is made and a single null is emitted. If both are present, the upload's result is
     * added to the stored user info.
     */
    @Override
    public Observable<Void> uploadImageFile(@Nullable final File full, @Nullable final File preview) {
        return Observable.just(null)
                .flatMap(v -> (full != null && preview != null)
                        ? apiManager.uploadImage(full, preview)
                        .flatMap(preferenceInteractor::addImageToUserInfo)
                        : Observable.just(null)
                );
    }

    @Override
    public Observable<File> downloadImageFile(String url) {
        // Picasso's get() loads the bitmap synchronously, so the subscriber must be on a
        // background scheduler because Picasso rejects main-thread calls. RxUtil.safe wraps the
        // lambda because get() declares IOException, which a plain map function cannot throw. The
        // bitmap is saved into a new temp file named with the "preview_photo" prefix, and that
        // file is emitted.
        return Observable.just(null)
                .map(RxUtil.safe(aVoid -> BitmapUtils.saveBitmap(
                        Picasso.with(context).load(url).get(),
                        fileCreator.createTempFile("preview_photo"))));
    }

    @Override
    public Observable<Void> removeImage(Image image) {
        // Local removal is chained after the server call, so it runs only if the server emits.
        return apiManager.removeImage(image.id)
                .flatMap(aVoid -> preferenceInteractor.removeImageFromUserInfo(image.id));
    }
}
