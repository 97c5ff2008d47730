// Stand-in for ironSource SDK internal class b_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 owner) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
