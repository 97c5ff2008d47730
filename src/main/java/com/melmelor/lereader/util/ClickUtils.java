package com.melmelor.lereader.util;

import android.view.View;

/**
 * Click listeners that drop repeated clicks.
 */
public final class ClickUtils {

    private static final long DEBOUNCING_MILLIS = 1000;

    private ClickUtils() {
    }

    /**
     * Passes a click on the view only when its last passed click is at least a second ago.
     */
    public static void applySingleDebouncing(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - last < DEBOUNCING_MILLIS) return;
                last = now;
                listener.onClick(v);
            }
        });
    }
}
