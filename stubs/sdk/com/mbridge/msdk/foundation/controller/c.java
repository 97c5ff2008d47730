// Stand-in for Mintegral SDK internal class c (R8 name), named only by SDK-side branches of the app's merged classes.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c {
    public static c m() {
        throw new UnsupportedOperationException("Mintegral SDK internals are not part of this build");
    }

    public String b() {
        throw new UnsupportedOperationException("Mintegral SDK internals are not part of this build");
    }

    public Context d() {
        throw new UnsupportedOperationException("Mintegral SDK internals are not part of this build");
    }
}
