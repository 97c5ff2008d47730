// Stand-in for the AppLovin SDK's AppLovinSdkUtils (com.applovin:applovin-sdk).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdkUtils {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private AppLovinSdkUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }
}
