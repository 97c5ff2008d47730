// Stand-in for the Facebook SDK's ViewHierarchy helper (R8-renamed into app.appevents): an activity's root view.
package app.appevents;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ViewUtility {
    private ViewUtility() {
    }

    public static View getRootView(Activity activity) {
        Window window = activity != null ? activity.getWindow() : null;
        return window != null ? window.getDecorView().getRootView() : null;
    }
}
