// Stand-in for the Facebook SDK's FetchedAppSettingsManager under its R8 name (r_2): no Graph request is made, so there are no app settings.
package com.facebook.internal;

import android.content.Context;

public final class r_2 {
    private r_2() {
    }

    public static q_2 k(Context context, boolean forceRequery) {
        return null;
    }
}
