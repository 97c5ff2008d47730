// Stand-in for ironSource SDK internal class ed (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class ed {
    public static void H(ed value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
