package com.melmelor.lereader.util;

import android.content.res.Resources;

/**
 * Scales the "pt" unit so that a layout designed for a given screen height fills any screen:
 * one pt becomes screenHeight / designHeight pixels.
 */
public final class AdaptScreenUtils {

    private AdaptScreenUtils() {
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        float xdpi = resources.getDisplayMetrics().heightPixels * 72f / designHeight;
        resources.getDisplayMetrics().xdpi = xdpi;
        Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
        return resources;
    }

    public static int pt2Px(float pt) {
        return (int) (pt * Utils.getApp().getResources().getDisplayMetrics().xdpi / 72f + 0.5f);
    }
}
