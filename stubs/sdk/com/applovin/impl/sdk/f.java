// Stand-in for AppLovin SDK internal class f (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.sdk;

public class f {
    public static void a(f tracker) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
