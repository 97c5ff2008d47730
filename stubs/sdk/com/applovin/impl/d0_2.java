// Stand-in for AppLovin SDK internal class d0_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class d0_2 {
    public static void i(d0_2 task) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
