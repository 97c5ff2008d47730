/*
 * Converts dp and sp to whole pixels with the system display metrics, rounding to the nearest
 * pixel.
 */
package com.melmelor.lereader.util;

import android.content.res.Resources;

/**
 * dp and sp to pixels with the display's density.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds: 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375,
        // which casts to 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
