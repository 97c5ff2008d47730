// Stand-in for Firebase Remote Config's RemoteConfigRegistrar, with only the synthetic accessor SDK-side dispatcher branches name.
package com.google.firebase.remoteconfig;

import components.ItemClickAction;
import components.LoadMoreAction2;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object a(ItemClickAction qualified, LoadMoreAction2 container) {
        throw new UnsupportedOperationException("Firebase Remote Config internals are not part of this build");
    }
}
