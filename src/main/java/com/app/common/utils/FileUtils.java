/*
 * Existence checks for paths: isFileExists is false for null, and createOrExistsDir is false when
 * the path names an existing file.
 */
package com.app.common.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /** @return true when the directory exists afterwards */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
