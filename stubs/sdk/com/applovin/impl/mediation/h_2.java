// Stand-in for AppLovin SDK internal class h_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.mediation;

public class h_2 {
    public static void k(h_2 adapter) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
