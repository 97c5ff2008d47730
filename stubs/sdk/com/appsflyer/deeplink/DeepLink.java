// Stand-in for AppsFlyer's DeepLink (com.appsflyer:af-android-sdk): the deep link's parameters.
package com.appsflyer.deeplink;

import java.util.Map;

public final class DeepLink {
    private final Map<String, String> values;

    DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public String getDeepLinkValue() {
        return values.get("deep_link_value");
    }

    public String getMediaSource() {
        return values.get("media_source");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
