/*
 * Creates builders for web-source registration, create-credential requests and begin-get
 * responses, and turns on always sending caller app info for a create-credential request builder.
 */
package androidx.credentials;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialResponse;

import java.util.List;

public final class g_2 {
    public static WebSourceRegistrationRequest.Builder f(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static android.credentials.CreateCredentialRequest.Builder j(android.credentials.CreateCredentialRequest.Builder builder) {
        // The flag is set on the given builder and that same builder is returned, so the call can
        // be chained.
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static android.credentials.CreateCredentialRequest.Builder k(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new android.credentials.CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }

    public static BeginGetCredentialResponse.Builder p() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static void v() {
    }

    public static void z() {
    }
}
