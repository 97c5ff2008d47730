// Stand-in for ironSource SDK internal class u5_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class u5_2 {
    public static k6 b(u5_2 owner, boolean value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
