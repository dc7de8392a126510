/*
 * Loads a bitmap for one ImageView off the calling thread. onPreExecute shows an optional
 * placeholder from the initial source. doInBackground loads from the main source and applies
 * optional processing. onPostExecute puts a non-null result into the view. Background failures are
 * kept for lastError() and leave the view unchanged.
 */
package com.telnonia.support.ui.imageloading;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageLoaderAsyncTask extends AsyncTask<Void, Bitmap, Bitmap> {

    /**
     * Shared by every task, so at most five images load at once and any further tasks wait in the
     * pool's queue.
     */
    public static final Executor CUSTOM_THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(5);

    private final ImageView imageView;
    private final ImageSource initialImageSource;
    private final ImageSource imageSource;
    private final ImageProcessing imageProcessing;

    private Exception lastError;

    public ImageLoaderAsyncTask(ImageView imageView,
                                ImageSource initialImageSource,
                                ImageSource imageSource,
                                ImageProcessing imageProcessing) {
        this.imageView = imageView;
        this.initialImageSource = initialImageSource;
        this.imageSource = imageSource;
        this.imageProcessing = imageProcessing;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Skips loading the placeholder if the task was cancelled before it started.
        if (isCancelled()) {
            return;
        }

        if (initialImageSource != null) {
            try {
                Bitmap bitmap = initialImageSource.load();
                imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap result = null;

        try {
            result = imageSource.load();
            if (imageProcessing != null) {
                result = imageProcessing.process(result);
            }
        } catch (Exception e) {
            // The result is reset to null so a failure during processing never shows the
            // unprocessed bitmap.
            lastError = e;
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        if (isCancelled()) {
            return;
        }

        // A failed load leaves the placeholder or the previous image in place.
        if (result != null) {
            imageView.setImageBitmap(result);
        }
    }

    public Exception lastError() {
        return lastError;
    }
}
