package com.melmelor.lereader.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Brightness of one activity's window.
 */
public final class BrightnessUtil {

    private BrightnessUtil() {
    }

    /**
     * Sets the window's brightness, brightness on the system scale (0 to the system maximum).
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness * 1f / BrightnessUtils.getBrightnessMax();
        activity.getWindow().setAttributes(params);
    }

    /**
     * The system brightness setting.
     */
    public static int getScreenBrightness(Activity activity) {
        return BrightnessUtils.getBrightness();
    }
}
