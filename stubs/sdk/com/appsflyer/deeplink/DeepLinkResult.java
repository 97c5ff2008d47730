// Stand-in for AppsFlyer's DeepLinkResult (com.appsflyer:af-android-sdk).
package com.appsflyer.deeplink;

import java.util.Map;

public final class DeepLinkResult {
    private final Status status;
    private final DeepLink deepLink;

    public DeepLinkResult(Map<String, String> values) {
        // Status is never ERROR here: a null map gives NOT_FOUND, while the SDK can also report
        // ERROR on failures.
        this.status = values == null ? Status.NOT_FOUND : Status.FOUND;
        this.deepLink = values == null ? null : new DeepLink(values);
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{status=" + status + ", deepLink=" + deepLink + "}";
    }

    public enum Status {
        FOUND,
        NOT_FOUND,
        ERROR
    }
}
