package com.melmelor.lereader.util;

import java.io.IOException;

/**
 * Reads files shipped in the app's assets.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The asset's text (UTF-8), or null when it cannot be read.
     */
    public static String readAssets2String(String assetsFilePath) {
        try {
            return FileIOUtils.readJsonByAssets(Utils.getApp(), assetsFilePath);
        } catch (IOException e) {
            return null;
        }
    }
}
