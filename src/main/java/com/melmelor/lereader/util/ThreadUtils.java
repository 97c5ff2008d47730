package com.melmelor.lereader.util;

/**
 * Background tasks.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * A task whose work runs in doInBackground and whose result is handed to onSuccess.
     */
    public abstract static class SimpleTask<T> {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
    }
}
