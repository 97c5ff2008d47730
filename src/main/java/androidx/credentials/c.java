/*
 * Static factories that wrap platform constructors for ad-services requests (an impression report,
 * leaving a custom audience, a web measurement source) and for the credential framework (a
 * credential option builder, a get-credential exception, an action, a create response builder,
 * calling app info). Each one returns a new object built only from its arguments and reads no
 * shared state.
 */
package androidx.credentials;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.WebSourceParams;
import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.credentials.GetCredentialException;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CallingAppInfo;

public final class c {
    public static ReportImpressionRequest a(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static LeaveCustomAudienceRequest.Builder d() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static WebSourceParams.Builder h(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The argument order matches the platform constructor; swapping the two bundles still compiles
     * but passes each bundle in the other's role.
     */
    public static android.credentials.CredentialOption.Builder k(String type, Bundle requestData, Bundle candidateQueryData) {
        return new android.credentials.CredentialOption.Builder(type, requestData, candidateQueryData);
    }

    /**
     * This builds the exception without throwing it; the caller decides whether to throw it or
     * deliver it as a result.
     */
    public static GetCredentialException m(String type, String message) {
        return new GetCredentialException(type, message);
    }

    public static Action n(Slice slice) {
        return new Action(slice);
    }

    public static BeginCreateCredentialResponse.Builder p() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static CallingAppInfo s(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static void x() {
    }
}
