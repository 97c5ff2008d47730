/*
 * Measures the status and action bars in pixels and changes how an activity's status bar is drawn.
 * Each helper works on its own, with no shared state.
 */
package com.melmelor.lereader.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar and action bar helpers.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimen is looked up by name, and 0 is returned when it is absent.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        // actionBarSize is resolved from the app theme; a theme without it gives 0.
        if (Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, Utils.getApp().getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled, which
        // setStatusBarColor needs to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The current flags are kept, and the layout flags let the content extend under the status
        // bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons (for a light background) when lightMode is true, light icons otherwise.
     */
    public static void setStatusBarLightMode(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other flag stays as it was.
        decor.setSystemUiVisibility(lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
