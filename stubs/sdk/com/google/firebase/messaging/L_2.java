// Stand-in for Firebase Messaging internal class L_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class L_2 {
    private L_2() {
    }

    /** A bind request: the task completes when the service has handled the intent. */
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
