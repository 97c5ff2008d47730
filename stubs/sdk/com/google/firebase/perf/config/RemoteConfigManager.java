// Stand-in for Firebase Performance's RemoteConfigManager, with only the synthetic accessor SDK-side dispatcher branches name.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Exception e) {
        throw new UnsupportedOperationException("Firebase Performance internals are not part of this build");
    }
}
