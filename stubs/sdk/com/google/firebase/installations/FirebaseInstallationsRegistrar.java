// Stand-in for Firebase's FirebaseInstallationsRegistrar, with only the synthetic accessor SDK-side dispatcher branches name.
package com.google.firebase.installations;

import components.LoadMoreAction2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(LoadMoreAction2 container) {
        throw new UnsupportedOperationException("Firebase Installations internals are not part of this build");
    }
}
