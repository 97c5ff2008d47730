/*
 * Wraps one SharedPreferences file named "spUtils" behind a lazily made singleton, so every caller
 * shares the same store. Each put opens its own editor and applies it, which changes memory at
 * once and writes to disk in the background. Maps are stored as JSON text. Values with an expiry
 * are stored as "time#json" by saveValueWithExpire and read back by getWithExpire.
 */
package com.melmelor.lereader.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The app's key-value settings, kept in one SharedPreferences file. Missing keys read as "",
 * 0 or false unless the caller gives a default.
 */
public final class SPUtils {

    /**
     * volatile lets other threads see a fully built instance once the double-checked lock below
     * sets it.
     */
    private static volatile SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Utils.getApp() must return the application before the first call. The first check skips the
     * lock once the instance exists; the second, inside the lock, keeps two threads racing on the
     * first call from making two instances.
     */
    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply() reports no failures; reads straight after still see the new value because the
        // in-memory copy changes at once.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the map as JSON text.
     */
    public void putHashMap(String key, Map<?, ?> map) {
        put(key, GsonUtils.toJson(map));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        // A missing key gives an empty set. SharedPreferences forbids changing the returned set,
        // so copy it before editing.
        return sp.getStringSet(key, Collections.emptySet());
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Stores a value that reads back only until expireAt (epoch milliseconds).
     */
    public void saveValueWithExpire(String key, Object value, long expireAt) {
        // For example, expireAt 2000 and value 5 store the text "2000#5".
        put(key, expireAt + "#" + GsonUtils.toJson(value));
    }

    /**
     * The value saved with saveValueWithExpire, or defaultValue when there is none or it expired
     * (an expired value is removed).
     */
    @SuppressWarnings("unchecked")
    public <T> T getWithExpire(String key, T defaultValue) {
        String saved = getString(key, null);
        // Splits at the first '#'; the expiry digits contain none, so a '#' inside the JSON stays
        // in the value part.
        int split = saved == null ? -1 : saved.indexOf('#');
        // A missing key, or text saved without '#' (for example through put), gives the default.
        if (split < 0) return defaultValue;
        try {
            // A time before now counts as expired; a time equal to now still reads back.
            if (Long.parseLong(saved.substring(0, split)) < System.currentTimeMillis()) {
                remove(key);
                return defaultValue;
            }
            // Reads the JSON as the default's runtime class, so the default must have a concrete
            // type: with an Integer default of 0, "2000#5" read before the expiry gives 5.
            return (T) GsonUtils.fromJson(saved.substring(split + 1), defaultValue.getClass());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
