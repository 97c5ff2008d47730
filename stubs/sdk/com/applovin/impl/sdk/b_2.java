// Stand-in for AppLovin SDK internal class b_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 manager) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
