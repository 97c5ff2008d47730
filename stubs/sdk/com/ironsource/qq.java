// Stand-in for ironSource SDK internal class qq (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class qq {
    public static void h(qq value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
