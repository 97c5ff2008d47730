// Stand-in for ironSource SDK internal class k6 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class k6 {
    public static z_2 m(k6 owner, a0_2 first, g0_2 second) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
