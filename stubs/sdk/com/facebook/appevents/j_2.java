// Stand-in for Facebook SDK internal class j_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.facebook.appevents;

public final class j_2 {
    private j_2() {
    }

    public static void d(q_2 reason) {
        throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
    }
}
