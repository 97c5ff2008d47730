// Stand-in for AppLovin SDK internal class j3_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class j3_2 {
    public static Object b(Long value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object c(Long first, Long second) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
