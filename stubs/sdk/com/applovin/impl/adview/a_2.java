// Stand-in for AppLovin SDK internal class a_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.adview;

public class a_2 {
    public static void u(a_2 view) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
