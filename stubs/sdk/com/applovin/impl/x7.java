// Stand-in for AppLovin SDK internal class x7 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class x7 {
    public static void c(x7 task) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
