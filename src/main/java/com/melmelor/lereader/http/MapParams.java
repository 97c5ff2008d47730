package com.melmelor.lereader.http;

import java.util.HashMap;

/**
 * Builds the parameter map of a log report.
 */
public class MapParams {
    public final HashMap<String, String> map = new HashMap<>();

    public MapParams append(String key, String value) {
        map.put(key, value);
        return this;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
