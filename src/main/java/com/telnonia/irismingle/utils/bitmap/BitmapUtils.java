/*
 * Bitmap helpers for photos on disk: a memory-saving decode, the rotation that the EXIF
 * orientation asks for, applying that rotation, and writing JPEG at quality 90. They are
 * independent static calls that a caller can chain as decode, read orientation, rotate, then save.
 */
package com.telnonia.irismingle.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 file with 1000x700 requested doubles to 2 (2000x1500), then to 4
        // (1000x750); 8 would give 500x375, too small, so 4 is used.
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The clockwise rotation in degrees that the file's EXIF orientation asks for.
     */
    public static int getImageOrientation(File file) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Flipped or transposed orientations, and files without the tag, give 0.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // For zero the result is the input object itself, not a new bitmap.
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static File saveBitmap(Bitmap bitmap, String path) throws IOException {
        return saveBitmap(bitmap, new File(path));
    }

    /**
     * Overwrites the file with the bitmap as JPEG.
     */
    public static File saveBitmap(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }
}
