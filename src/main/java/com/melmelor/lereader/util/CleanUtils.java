package com.melmelor.lereader.util;

import java.io.File;

/**
 * Clears the app's caches.
 */
public final class CleanUtils {

    private CleanUtils() {
    }

    /**
     * Deletes the files in the internal and external cache dirs; the saved account and settings
     * (the CacheDiskUtils store) stay.
     */
    public static void cleanAllData() {
        clean(Utils.getApp().getCacheDir());
        clean(Utils.getApp().getExternalCacheDir());
    }

    private static void clean(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (CacheDiskUtils.DIR_NAME.equals(file.getName()) && file.getParentFile().equals(Utils.getApp().getCacheDir())) continue;
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
