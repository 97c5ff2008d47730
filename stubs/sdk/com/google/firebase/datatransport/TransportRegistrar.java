// Stand-in for Firebase's TransportRegistrar, with only the synthetic accessors SDK-side dispatcher branches name.
package com.google.firebase.datatransport;

import components.LoadMoreAction2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object b(LoadMoreAction2 container) {
        throw new UnsupportedOperationException("Firebase datatransport internals are not part of this build");
    }

    public static Object c(LoadMoreAction2 container) {
        throw new UnsupportedOperationException("Firebase datatransport internals are not part of this build");
    }
}
