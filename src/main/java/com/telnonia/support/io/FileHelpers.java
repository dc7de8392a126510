package com.telnonia.support.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelpers {

    /**
     * Overwrites the file with the rest of the stream; the caller closes the stream.
     */
    public static void write(InputStream inputStream, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8 KiB chunks.
            byte[] buffer = new byte[8192];
            int read;
            // A read may return fewer bytes than the buffer, so only that count is written. -1
            // marks the end.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The output is closed even when reading or writing throws; the input stays open.
            out.close();
        }
    }
}
