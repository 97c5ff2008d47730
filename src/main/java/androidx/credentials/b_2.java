/*
 * Static one-line wrappers over credential-provider and ad-services platform types. They set a
 * remote entry on a get-credential response builder and create empty ad-selection signals, a new
 * custom-audience builder, a get-credential request builder from a bundle, and a create entry from
 * a slice.
 */
package androidx.credentials;

import android.adservices.common.AdSelectionSignals;
import android.adservices.customaudience.CustomAudience;
import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

public final class b_2 {
    public static void C(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }

    public static void D() {
    }

    public static AdSelectionSignals b() {
        // The literal "{}" is an empty JSON object, so the signals carry no fields.
        return AdSelectionSignals.fromString("{}");
    }

    public static CustomAudience.Builder d() {
        return new CustomAudience.Builder();
    }

    public static android.credentials.GetCredentialRequest.Builder m(Bundle bundle) {
        return new android.credentials.GetCredentialRequest.Builder(bundle);
    }

    public static CreateEntry r(Slice slice) {
        return new CreateEntry(slice);
    }

    public static void w() {
    }
}
