// Stand-in for ironSource SDK internal class jd (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class jd {
    public static void b(jd value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
