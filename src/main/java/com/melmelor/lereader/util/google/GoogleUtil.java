/*
 * Single static helper that returns the advertising ID from GooglePlayServicesClient, passing
 * 10000L.
 */
package com.melmelor.lereader.util.google;

import android.content.Context;

/**
 * 谷歌服务工具方法
 */
public class GoogleUtil {

    // 获取谷歌广告id，失败时返回 null
    public static String getGoogleAdId(Context context) {
        String googleAdId = null;
        try {
            // A null info object throws inside the try and also yields null.
            googleAdId = GooglePlayServicesClient.getGooglePlayServicesInfo(context, 10000L).getGpsAdid();
        } catch (Exception ignored) {
        }
        return googleAdId;
    }

}
