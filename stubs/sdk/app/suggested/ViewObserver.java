// Stand-in for Facebook SDK internal class ViewObserver (R8 name), named only by SDK-side branches of the app's merged classes.
package app.suggested;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ViewObserver {
    public final WeakReference<Activity> activityReference;

    public ViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
