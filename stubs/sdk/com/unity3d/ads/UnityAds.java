// Stand-in for Unity Ads' UnityAds (com.unity3d.ads:unity-ads): initialisation completes on the main
// thread without any network call and starts following the resumed activity (ClientProperties).
package com.unity3d.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {
    }

    public static synchronized void initialize(Context context, String gameId, boolean testMode,
                                               IUnityAdsInitializationListener listener) {
        if (!initialized) {
            initialized = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (gameId == null || gameId.isEmpty()) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id is empty");
            } else {
                listener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    /** Only created, started and resumed activities become current; a destroyed current one is dropped. */
    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ClientProperties.setActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ClientProperties.setActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ClientProperties.setActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (ClientProperties.getActivity() == activity) ClientProperties.setActivity(null);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // still the current activity until another one starts
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // still the current activity until another one starts
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // nothing to keep
        }
    }
}
