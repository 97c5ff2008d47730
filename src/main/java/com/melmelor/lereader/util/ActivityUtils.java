package com.melmelor.lereader.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Activity lookups and starts.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The live activity resumed last, or null.
     */
    public static Activity getTopActivity() {
        for (Activity activity : UtilsBridge.getActivityList()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /**
     * The activity a context belongs to, or null.
     */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Starts from the top activity, or from the application in a new task when there is none.
     */
    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    static void finishAllActivities() {
        for (Activity activity : UtilsBridge.getActivityList()) {
            activity.finish();
        }
    }
}
