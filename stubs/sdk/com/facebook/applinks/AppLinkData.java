// Stand-in for the Facebook SDK's AppLinkData (com.facebook.android:facebook-core): no Graph request;
// the deferred app link is the URI in the system property facebook.deferred_applink, if any.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppLinkData {
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        executor.execute(() -> {
            String link = System.getProperty("facebook.deferred_applink");
            completionHandler.onDeferredAppLinkDataFetched(link == null || link.isEmpty() ? null : new AppLinkData(Uri.parse(link)));
        });
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
