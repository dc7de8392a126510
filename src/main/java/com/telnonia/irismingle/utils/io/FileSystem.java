package com.telnonia.irismingle.utils.io;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Creates files with unique names in the app's own folder of the given type, on external storage
 * where there is one, so that the camera and crop apps can write into them.
 */
public class FileSystem implements IFileSystem {

    private final Context context;

    public FileSystem(Context context) {
        this.context = context;
    }

    @Override
    public File createFileInInternalStorage(String type, String fileName) {
        // Null when shared storage is not available, hence the app-private folder below.
        File directory = context.getExternalFilesDir(type);
        if (directory == null) {
            directory = new File(context.getFilesDir(), type);
        }
        // The result is not checked; when the folder is missing, createTempFile throws.
        directory.mkdirs();
        try {
            // Random digits go between the prefix and ".jpg". A prefix under three chars makes
            // createTempFile throw IllegalArgumentException.
            return File.createTempFile(fileName, ".jpg", directory);
        } catch (IOException e) {
            // Any IO failure reaches the caller as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
