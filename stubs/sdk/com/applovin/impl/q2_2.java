// Stand-in for AppLovin SDK internal class q2_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class q2_2 {
    public static Object t(q2_2 owner, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object u(v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object y(v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
