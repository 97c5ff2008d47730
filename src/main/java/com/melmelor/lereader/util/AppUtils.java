/*
 * Reads the app's package name, label, version and install times from the package manager, through
 * Utils.getApp() or a given context. packageInfo turns a missing package into null, which each
 * caller maps to a default.
 */
package com.melmelor.lereader.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static String getAppName() {
        Context app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo(Utils.getApp());
        // A missing package or versionName gives an empty string, never null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo(Utils.getApp());
        // -1 stands for a missing package.
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Whether the app was never updated since it was installed.
     */
    public static boolean isFirstInstall(Context context) {
        PackageInfo info = packageInfo(context);
        // Install and last-update times stay equal until the first update; a missing package
        // counts as not a first install.
        return info != null && info.firstInstallTime == info.lastUpdateTime;
    }

    /**
     * Leaves the app: finishes every activity.
     */
    public static void exitApp() {
        // Relies on ActivityUtils' activity list; the process itself is not ended here.
        ActivityUtils.finishAllActivities();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
