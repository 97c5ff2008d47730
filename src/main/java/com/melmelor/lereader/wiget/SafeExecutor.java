package com.melmelor.lereader.wiget;

import android.util.Log;

/**
 * Runs a task on the calling thread; a failure is logged and does not reach the caller.
 */
public final class SafeExecutor {

    private SafeExecutor() {
    }

    public static void run(Runnable task) {
        try {
            task.run();
        } catch (Exception e) {
            Log.w("SafeExecutor", "task failed", e);
        }
    }
}
