/*
 * A null-safe emptiness check for collections, where null counts as empty.
 */
package com.melmelor.lereader.util;

import java.util.Collection;

/**
 * Null-safe emptiness check.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
