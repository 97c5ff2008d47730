// Stand-in for AppLovin SDK internal class k_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.sdk;

public class k_2 {
    public static void j(k_2 sdk) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static void k(k_2 sdk) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
