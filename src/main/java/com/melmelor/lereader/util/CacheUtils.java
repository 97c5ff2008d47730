/*
 * Writes lists as JSON under the app's cache dir, one fixed file name per kind of list. Each
 * public saver passes its name to save, which replaces the file's content with the Gson text of
 * the list. A null list, or a failed write, deletes the file instead.
 */
package com.melmelor.lereader.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Keeps the last lists the library screen showed as JSON files in the cache dir.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static void saveLibraryListData(Context context, List<?> list) {
        save(context, "library_list.json", list);
    }

    public static void saveRecommendResultData(Context context, List<?> list) {
        save(context, "library_recommend.json", list);
    }

    public static void saveBannerBeansData(Context context, List<?> list) {
        save(context, "library_banner.json", list);
    }

    /**
     * The file is named only by the given name inside getCacheDir(), so saving the same kind again
     * overwrites the earlier copy.
     */
    private static void save(Context context, String name, List<?> list) {
        File file = new File(context.getCacheDir(), name);
        if (list == null) {
            file.delete();
            return;
        }
        try {
            Files.write(file.toPath(), GsonUtils.toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // After a failed write the file is removed, so it either holds the complete JSON or
            // does not exist.
            file.delete();
        }
    }
}
