/*
 * Wraps ad-data builder creation and begin-create request construction. Two setters change the
 * passed builder in place: one attaches an origin to a get-credential request builder, the other
 * attaches a calling-app record to a begin-get request builder.
 */
package androidx.credentials;

import android.adservices.common.AdData;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class f {
    public static AdData.Builder d() {
        return new AdData.Builder();
    }

    public static BeginCreateCredentialRequest k(String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }

    public static void p() {
    }

    /**
     * Call this before build(); only requests built afterwards carry the origin.
     */
    public static void v(android.credentials.GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void w(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }

    public static void y() {
    }

    public static void z() {
    }
}
