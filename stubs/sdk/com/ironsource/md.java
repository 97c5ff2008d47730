// Stand-in for ironSource SDK internal class md (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class md {
    public static z_2 b(md owner, a0_2 first, g0_2 second) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
