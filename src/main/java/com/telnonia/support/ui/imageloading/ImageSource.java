/*
 * Produces a bitmap on demand and may throw; the loader code catches any failure.
 */
package com.telnonia.support.ui.imageloading;

import android.graphics.Bitmap;

public interface ImageSource {

    Bitmap load() throws Exception;
}
