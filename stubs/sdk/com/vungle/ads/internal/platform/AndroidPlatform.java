// Stand-in for the Vungle SDK's AndroidPlatform, with only the synthetic accessor SDK-side dispatcher branches name.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    public static void b(AndroidPlatform platform, AppSetIdInfo info) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
