// Stand-in for Unity Ads' InMemoryTokenStorage, with only the synthetic accessor SDK-side dispatcher branches name.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private InMemoryTokenStorage() {
    }

    public static void a(String token) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}
