/*
 * Contract for making a File from a directory type and a file name.
 */
package com.telnonia.irismingle.utils.io;

import java.io.File;

public interface IFileSystem {

    File createFileInInternalStorage(String type, String fileName);

}
