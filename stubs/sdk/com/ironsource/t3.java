// Stand-in for ironSource SDK internal class t3 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class t3 {
    public static void e(qk value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
