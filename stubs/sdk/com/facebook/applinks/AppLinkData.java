// Stand-in for the Facebook SDK's AppLinkData (com.facebook.android:facebook-core): no Graph request;
// the deferred app link is the URI in the system property facebook.deferred_applink, if any. As the
// SDK's answer comes back from that request, it comes on the SDK's executor a round trip after the
// call (on the main looper's clock), not within the frame that asked.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppLinkData {
    private static final Executor executor = Executors.newSingleThreadExecutor();
    /** The Graph request's round trip. */
    private static final long ROUND_TRIP_MILLIS = 100L;
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> executor.execute(() -> {
            String link = System.getProperty("facebook.deferred_applink");
            completionHandler.onDeferredAppLinkDataFetched(link == null || link.isEmpty() ? null : new AppLinkData(Uri.parse(link)));
        }), ROUND_TRIP_MILLIS);
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
