/*
 * Reads and writes whole files as UTF-8 text or raw streams, reporting failure as null or false
 * instead of throwing. writeFileFromString wraps the text in a byte stream and hands it to
 * writeFileFromIS, which makes the parent folders and copies in 8 KB chunks; readFile2String
 * gathers the bytes through readAll.
 */
package com.app.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /** The file's text (UTF-8), or null when it is missing or cannot be read. */
    public static String readFile2String(String filePath) {
        File file = new File(filePath);
        // A missing path or a directory gives null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the text (UTF-8) over the file, creating its folders. */
    public static boolean writeFileFromString(String filePath, String content) {
        if (content == null) {
            return false;
        }
        try (InputStream in = new java.io.ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))) {
            return writeFileFromIS(new File(filePath), in);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the stream into the file (replacing it), creating its folders; the stream is closed. */
    public static boolean writeFileFromIS(File file, InputStream is) {
        if (file == null || is == null) {
            return false;
        }
        File parent = file.getParentFile();
        // Fails only when the parent is absent and cannot be made; a bare name with no parent
        // folder goes on.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // The caller's stream is listed in the try header so it is closed with the output even on
        // failure; FileOutputStream truncates an existing file.
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end; only the n bytes read are written, so a short last chunk
            // of 3000 bytes leaves the rest of the buffer out.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
