// Stand-in for ironSource SDK internal class kd (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class kd {
    public static void f(kd value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
