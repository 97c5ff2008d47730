// Stand-in for ironSource SDK internal class gl (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class gl {
    public static void h(gl value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }

    public static void l(gl value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
