// Stand-in for AppsFlyer's AFLogger, with only the synthetic accessor SDK-side dispatcher branches name.
package com.appsflyer;

import com.appsflyer.internal.AFh1uSDK;

public final class AFLogger {
    private AFLogger() {
    }

    public static void c(AFh1uSDK[] loggers) {
        throw new UnsupportedOperationException("AppsFlyer SDK internals are not part of this build");
    }
}
