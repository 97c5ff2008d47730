/*
 * Builds a platform credential from a bundle and a type, and creates an empty begin-get request
 * builder.
 */
package androidx.credentials;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialRequest;

public final class h_2 {
    public static android.credentials.Credential j(Bundle bundle, String type) {
        // This method takes the bundle first, while the constructor takes the type first.
        return new android.credentials.Credential(type, bundle);
    }

    public static BeginGetCredentialRequest.Builder m() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static void s() {
    }

    public static void x() {
    }

    public static void y() {
    }

    public static void z() {
    }
}
