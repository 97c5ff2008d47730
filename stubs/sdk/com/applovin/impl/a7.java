// Stand-in for AppLovin SDK internal class a7 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class a7 {
    public static Object n1(a7 owner, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
