/*
 * Contract for creating a named file, which may fail with IOException.
 */
package com.telnonia.irismingle.utils.io;

import java.io.File;
import java.io.IOException;

public interface IFileCreator {

    File createTempFile(final String fileName) throws IOException;

}
