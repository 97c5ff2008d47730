// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core): no app id, no Graph calls; gives the application context and the SDK's executor.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    public static Executor getExecutor() {
        return executor;
    }
}
