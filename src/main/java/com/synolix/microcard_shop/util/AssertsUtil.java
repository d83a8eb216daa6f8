/*
 * Reads a whole file from the app's assets into a String, copying it in 8 KB chunks and decoding
 * the bytes as UTF-8 once at the end.
 */
package com.synolix.microcard_shop.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssertsUtil {

    /** The whole text (UTF-8) of a file in assets/. */
    public static String readFileFromAssets(Context context, String fileName) throws IOException {
        // try-with-resources closes both streams even when open or read throws, and the
        // IOException goes on to the caller.
        try (InputStream in = context.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after the whole copy keeps a multi-byte character intact when it
            // crosses a buffer boundary.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
