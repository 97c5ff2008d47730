/*
 * Stores each key's value as one file in a cacheUtils folder under the app cache dir: strings as
 * UTF-8 bytes, parcelables as marshalled Parcel bytes. All access goes through synchronized read
 * and write on a single lazily created instance. A null value or a failed write deletes the key's
 * file, and a missing or unreadable file reads as null.
 */
package com.melmelor.lereader.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A key-value store of files in the app's cache dir ("cacheUtils"); a value is a string or a
 * parcelable.
 */
public final class CacheDiskUtils {

    private static volatile CacheDiskUtils instance;

    private final File dir;

    private CacheDiskUtils(File dir) {
        this.dir = dir;
    }

    public static CacheDiskUtils getInstance() {
        if (instance == null) {
            synchronized (CacheDiskUtils.class) {
                if (instance == null) {
                    // Double-checked creation; volatile makes the finished instance visible to
                    // other threads.
                    instance = new CacheDiskUtils(new File(Utils.getApp().getCacheDir(), DIR_NAME));
                }
            }
        }
        return instance;
    }

    static final String DIR_NAME = "cacheUtils";

    public void put(String key, String value) {
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Parcelable value) {
        // A null parcelable removes the key, as a null string does through write.
        if (value == null) {
            remove(key);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Marshalled bytes carry no type, so reading them back needs the matching creator.
            write(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key) {
        byte[] bytes = read(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        byte[] bytes = read(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds to the start, because unmarshall leaves the position at the end.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    private File file(String key) {
        // The name is "cdu_", the hex hash code of the key, then the key with other characters
        // turned to "_". So "a/b" and "a:b", which both become "a_b", get different files whenever
        // their hash codes differ.
        return new File(dir, "cdu_" + Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private synchronized void write(String key, byte[] bytes) {
        if (bytes == null) {
            remove(key);
            return;
        }
        try {
            // The folder is created on the first write.
            if (!dir.isDirectory()) dir.mkdirs();
            Files.write(file(key).toPath(), bytes);
        } catch (IOException e) {
            // A failed write deletes the file, so no partly written value is left.
            remove(key);
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        // A missing key is a missing file and reads as null.
        if (!file.isFile()) return null;
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
