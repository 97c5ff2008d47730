/*
 * Looks up an int in an array with a linear scan.
 */
package com.melmelor.lereader.util;

/**
 * Array lookups.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int value) {
        // A null array, like an empty one, contains nothing.
        if (array == null) return false;
        for (int item : array) {
            if (item == value) return true;
        }
        return false;
    }
}
