// Stand-in for ironSource SDK internal class w5_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class w5_2 {
    public static void I(w5_2 value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
