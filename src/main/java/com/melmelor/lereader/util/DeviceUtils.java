package com.melmelor.lereader.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Facts about the device.
 */
public final class DeviceUtils {

    private static volatile String uniqueDeviceId;

    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A stable id of this device for this app: derived from the Android id, or a random id kept in
     * the settings when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        if (uniqueDeviceId != null) return uniqueDeviceId;
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String id;
        if (!StringUtils.isEmpty(androidId)) {
            id = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        } else {
            id = SPUtils.getInstance().getString("udid");
            if (StringUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SPUtils.getInstance().put("udid", id);
            }
        }
        uniqueDeviceId = id;
        return id;
    }
}
