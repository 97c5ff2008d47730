/*
 * Small conversions: dp to pixels through SizeUtils, UTF-8 bytes to text, and HTML tag stripping.
 * The text conversions pass null through.
 */
package com.melmelor.lereader.util;

import java.nio.charset.StandardCharsets;

/**
 * Unit and text conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static String bytes2String(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The text without its HTML tags.
     */
    public static String replaceHtmlTag(String html) {
        // Removes each run from '<' to the next '>', so "<b>Hi</b>" becomes "Hi"; entities such as
        // &amp; are left as they are.
        return html == null ? null : html.replaceAll("<[^>]*>", "");
    }
}
