// Stand-in for Facebook SDK internal class ClickListenerAttacher (R8 name), named only by SDK-side branches of the app's merged classes.
package app.suggested;

import android.view.View;

public final class ClickListenerAttacher {
    private ClickListenerAttacher() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void attach(View view, View rootView, String activityName) {
            throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
        }
    }
}
