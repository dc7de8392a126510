/*
 * Implements IFileCreator by handing the work to the injected IFileSystem, always asking it for a
 * file of the given name under the Pictures directory type.
 */
package com.telnonia.irismingle.utils.io;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileCreator implements IFileCreator {

    private IFileSystem fileSystem;

    public FileCreator(IFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    @Override
    public File createTempFile(String fileName) throws IOException {
        return fileSystem.createFileInInternalStorage(Environment.DIRECTORY_PICTURES, fileName);
    }
}
