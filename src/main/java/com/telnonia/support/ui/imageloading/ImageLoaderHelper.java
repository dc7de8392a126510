/*
 * Keeps one image load per ImageView. load() cancels the previous task before starting a new one
 * on the shared pool. Because a cancelled task does not deliver its result to onPostExecute, an
 * older, slower load cannot overwrite a newer image.
 */
package com.telnonia.support.ui.imageloading;

import android.widget.ImageView;

public class ImageLoaderHelper {

    private final ImageView imageView;

    private ImageLoaderAsyncTask imageLoaderAsyncTask;

    public ImageLoaderHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void cancel() {
        if (imageLoaderAsyncTask != null) {
            // Passing false lets a running load finish in the background; cancelling only stops
            // its result from being shown.
            imageLoaderAsyncTask.cancel(false);
            imageLoaderAsyncTask = null;
        }
    }

    public void load(ImageSource initialImageSource, ImageSource imageSource, ImageProcessing imageProcessing) {

        cancel();

        imageLoaderAsyncTask = new ImageLoaderAsyncTask(imageView, initialImageSource, imageSource, imageProcessing);

        imageLoaderAsyncTask.executeOnExecutor(ImageLoaderAsyncTask.CUSTOM_THREAD_POOL_EXECUTOR);
    }
}
