/*
 * Static wrappers that build web-trigger registration requests, clear-credential requests,
 * get-credential responses, begin-get options and remote entries. Adders put a credential option
 * on a get-credential request builder, or an action or an authentication action on a begin-get
 * response builder, changing that builder in place.
 */
package androidx.credentials;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.app.slice.Slice;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.RemoteEntry;

import java.util.List;

public final class i_2 {
    public static WebTriggerRegistrationRequest.Builder i(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static android.credentials.ClearCredentialStateRequest k(Bundle bundle) {
        return new android.credentials.ClearCredentialStateRequest(bundle);
    }

    public static android.credentials.GetCredentialResponse l(android.credentials.Credential credential) {
        return new android.credentials.GetCredentialResponse(credential);
    }

    public static BeginGetCredentialOption n(Bundle bundle, String id, String type) {
        // Parameters arrive as bundle, id, type, but the constructor takes id, type, bundle; the
        // reordering here keeps each value in its slot.
        return new BeginGetCredentialOption(id, type, bundle);
    }

    public static RemoteEntry q(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void u() {
    }

    public static void w(android.credentials.GetCredentialRequest.Builder builder, android.credentials.CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static void x(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    /**
     * Unlike x, this adds the action to the response's authentication actions rather than its
     * regular actions.
     */
    public static void z(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }
}
