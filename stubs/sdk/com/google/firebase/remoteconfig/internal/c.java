// Stand-in for Firebase Remote Config internal class c (R8 name), named only by SDK-side branches of the app's merged classes.
package com.google.firebase.remoteconfig.internal;

public final class c {
    private c() {
    }

    public static final class a_2 {
    }
}
