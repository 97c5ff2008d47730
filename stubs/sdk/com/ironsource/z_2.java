// Stand-in for ironSource SDK internal class z_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class z_2 {
    public static void f(z_2 value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
