/*
 * Reports the device's system build as a RomInfo holding the maker name in lower case and the
 * build's display string. Each call makes a new object.
 */
package com.melmelor.lereader.util;

import android.os.Build;

import java.util.Locale;

/**
 * The device's system build (ROM).
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static RomInfo getRomInfo() {
        // Locale.ROOT keeps the lower-casing the same in every language; in a Turkish locale, for
        // example, "I" would become a dotless i. A null maker becomes "".
        return new RomInfo(Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT), Build.DISPLAY);
    }

    public static class RomInfo {
        private final String name;
        private final String version;

        RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        /**
         * Throws NullPointerException when info is null.
         */
        public static String nameOf(RomInfo info) {
            return info.getName();
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
