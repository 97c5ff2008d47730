package com.melmelor.lereader.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the whole screen.
     */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /**
     * Height of the whole screen, system bars included.
     */
    public static int getScreenHeight() {
        return realSize().y;
    }

    /**
     * Height of the area the app draws in.
     */
    public static int getAppScreenHeight() {
        Point size = new Point();
        windowManager().getDefaultDisplay().getSize(size);
        return size.y;
    }

    private static Point realSize() {
        Point size = new Point();
        windowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
