/*
 * Keeps two pieces of process-wide state for the other utilities: the Application, found through
 * the framework's ActivityThread by reflection, and a list of live activities ordered by recency.
 * init registers lifecycle callbacks that keep the list current and unInit removes them. Created
 * and resumed activities move to the front and destroyed ones leave. Readers get a copy taken
 * under the same lock. preLoad only touches the settings store so its first load happens early.
 */
package com.melmelor.lereader.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

/**
 * What {@link Utils} sets up for the other utilities: the application found by reflection, and
 * the list of live activities (most recently resumed first) kept from the lifecycle callbacks.
 */
final class UtilsBridge {

    /**
     * Every access in this class locks on the list itself, because the callbacks write it while
     * getActivityList may read it from another thread.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            toFront(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            toFront(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    };

    private UtilsBridge() {
    }

    /**
     * Removing before adding keeps each activity in the list once and moves a returning one to the
     * head, e.g. [B, A] with A resumed becomes [A, B].
     */
    private static void toFront(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addFirst(activity);
        }
    }

    static void init(Application app) {
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Unregisters before clearing, so no callback refills the list after it is emptied and the
     * activity references are dropped.
     */
    static void unInit(Application app) {
        app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
    }

    /**
     * Opens the settings file early, so that its first read is done before a screen needs it.
     */
    static void preLoad() {
        SPUtils.getInstance();
    }

    /**
     * Live activities, the most recently resumed first.
     */
    static List<Activity> getActivityList() {
        synchronized (ACTIVITIES) {
            // A copy lets callers iterate without holding the lock and without seeing later
            // changes.
            return new LinkedList<>(ACTIVITIES);
        }
    }

    @SuppressLint("PrivateApi")
    static Application getApplicationByReflect() {
        // Any reflective or runtime failure yields null instead of an exception, so callers must
        // cope with no application.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
