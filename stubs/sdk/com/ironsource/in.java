// Stand-in for ironSource SDK internal class in (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class in {
    public static void P(in value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
