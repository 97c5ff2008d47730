// Stand-in for Aliyun SLS's Log (com.aliyun.openservices:aliyun-log-android-sdk).
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps no log time, unlike SLS's Log.
 */
public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
