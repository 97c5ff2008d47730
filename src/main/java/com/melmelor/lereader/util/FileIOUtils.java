/*
 * Reads a whole asset file into a UTF-8 string; failures to open or read reach the caller as
 * IOException.
 */
package com.melmelor.lereader.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File reads.
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * The text (UTF-8) of a file in the assets.
     */
    public static String readJsonByAssets(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when a read throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, writing only the n bytes actually read,
            // since the last chunk is usually short.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding after all bytes are gathered keeps a multi-byte character that is split
            // across two chunks intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
