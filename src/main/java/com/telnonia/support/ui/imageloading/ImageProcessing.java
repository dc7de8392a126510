/*
 * Transforms a loaded bitmap and returns the bitmap to display.
 */
package com.telnonia.support.ui.imageloading;

import android.graphics.Bitmap;

public interface ImageProcessing {

    Bitmap process(Bitmap source);
}
