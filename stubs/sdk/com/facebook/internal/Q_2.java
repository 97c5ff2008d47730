// Stand-in for the Facebook SDK's Utility under its R8 name (Q_2), with the JSON helper SDK-side branches call.
package com.facebook.internal;

import java.util.HashSet;

import org.json.JSONArray;

public final class Q_2 {
    private Q_2() {
    }

    public static HashSet<String> g(JSONArray array) {
        if (array == null || array.length() == 0) return null;
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) set.add(array.optString(i));
        return set;
    }
}
