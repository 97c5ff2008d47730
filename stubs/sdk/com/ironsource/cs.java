// Stand-in for ironSource SDK internal class cs (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class cs {
    public static void h(xr value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }

    public static class b {
        public static void c(qr value) {
            throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
        }
    }
}
