/*
 * Static wrappers over platform builders and constructors for ad selection config, a fixed ad-tech
 * identifier, trusted bidding data, deletion requests, clear-credential exceptions and credential
 * entries. Setters put an origin on a create-credential request builder and a remote create entry
 * on a begin-create response builder. The setters change the builder passed in and return nothing,
 * so callers keep using their own reference.
 */
package androidx.credentials;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.DeletionRequest;
import android.app.slice.Slice;
import android.credentials.ClearCredentialStateException;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public final class e {
    public static AdSelectionConfig.Builder a() {
        return new AdSelectionConfig.Builder();
    }

    public static AdTechIdentifier d() {
        // fromString wraps the same fixed domain literal on each call, so every result names the
        // same ad-tech domain.
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static TrustedBiddingData.Builder g() {
        return new TrustedBiddingData.Builder();
    }

    public static DeletionRequest.Builder h() {
        return new DeletionRequest.Builder();
    }

    public static ClearCredentialStateException l(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static CredentialEntry p(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static void u() {
    }

    public static void w(android.credentials.CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void x(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    public static void z() {
    }
}
