// Stand-in for the Facebook SDK's Logger companion under its R8 name (G_2.a_2): writes to the Android log.
package com.facebook.internal;

import android.util.Log;

import logging.LogCategory;

public final class G_2 {
    private G_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static void a(LogCategory behavior, String tag, String message) {
            Log.d("FacebookSDK." + tag, behavior + " " + message);
        }
    }
}
