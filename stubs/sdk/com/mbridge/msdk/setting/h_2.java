// Stand-in for Mintegral SDK internal class h_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.mbridge.msdk.setting;

public class h_2 {
    public g_2 d(String appId) {
        throw new UnsupportedOperationException("Mintegral SDK internals are not part of this build");
    }
}
