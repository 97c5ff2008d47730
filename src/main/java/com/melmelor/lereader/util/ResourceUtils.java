package com.melmelor.lereader.util;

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
        return FileIOUtils.readJsonByAssets(Utils.getApp(), assetsFilePath);
    }
}
