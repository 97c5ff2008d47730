// Stand-in for Firebase Messaging internal class J_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.google.firebase.messaging;

import android.content.Intent;

public final class J_2 {
    private J_2() {
    }

    public static void a(Intent intent) {
        throw new UnsupportedOperationException("Firebase Messaging internals are not part of this build");
    }
}
