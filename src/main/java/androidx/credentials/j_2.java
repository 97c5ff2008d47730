/*
 * Creates web-trigger parameter builders and create-credential exceptions. It adds a create entry
 * to a begin-create response builder or a credential entry to a begin-get response builder,
 * changing that builder in place.
 */
package androidx.credentials;

import android.adservices.measurement.WebTriggerParams;
import android.credentials.CreateCredentialException;
import android.net.Uri;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;

public final class j_2 {
    public static void A() {
    }

    public static void B() {
    }

    public static WebTriggerParams.Builder h(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static CreateCredentialException j(String type, String message) {
        // The exception is returned, not thrown, so the caller chooses how to report it.
        return new CreateCredentialException(type, message);
    }

    public static void t() {
    }

    public static void u(BeginCreateCredentialResponse.Builder builder, CreateEntry createEntry) {
        builder.addCreateEntry(createEntry);
    }

    public static void v(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    public static void y() {
    }

    public static void z() {
    }
}
