// Stand-in for Mintegral SDK internal class t0_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class t0_2 {
    private t0_2() {
    }

    /** dp to px for the context's screen. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
