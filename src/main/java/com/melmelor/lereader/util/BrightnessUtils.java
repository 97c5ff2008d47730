/*
 * Reads the system brightness setting and the platform maximum it is measured against.
 */
package com.melmelor.lereader.util;

import android.content.res.Resources;
import android.provider.Settings;

/**
 * The system screen brightness.
 */
public final class BrightnessUtils {

    private BrightnessUtils() {
    }

    /**
     * The system brightness setting, 0 to getBrightnessMax().
     */
    public static int getBrightness() {
        // When the setting cannot be read, half the maximum is used, for example 127 for 255.
        return Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, getBrightnessMax() / 2);
    }

    public static int getBrightnessMax() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
        // Falls back to 255 when the platform maximum resource is missing.
        return id == 0 ? 255 : system.getInteger(id);
    }
}
