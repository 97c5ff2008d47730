// Stand-in for the AppLovin SDK's JsonUtils, with only the member the app's merged classes call.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        if (jsonObject == null) return defaultValue;
        JSONArray value = jsonObject.optJSONArray(key);
        return value != null ? value : defaultValue;
    }
}
