/*
 * Wrappers for ad-services and credential calls. They set fixed metadata on ad data, start a
 * join-custom-audience request, wrap a bundle as a create-credential response, and register a
 * measurement source, with the outcome delivered to the given receiver on the given executor.
 */
package androidx.credentials;

import android.adservices.common.AdData;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class d {
    public static AdData.Builder b(AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static JoinCustomAudienceRequest.Builder e() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static android.credentials.CreateCredentialResponse j(Bundle bundle) {
        return new android.credentials.CreateCredentialResponse(bundle);
    }

    public static void s() {
    }

    public static void t(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input-event argument is passed as null, so the source is registered with no input
        // event attached.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void w() {
    }

    public static void x() {
    }

    public static void y() {
    }

    public static void z() {
    }
}
