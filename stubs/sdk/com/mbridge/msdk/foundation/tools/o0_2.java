// Stand-in for Mintegral SDK internal class o0_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0_2 {
    private o0_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
