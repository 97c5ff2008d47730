// Stand-in for AppLovin SDK internal class d (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.sdk;

public class d {
    public static void c(d manager) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
