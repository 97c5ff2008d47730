/*
 * Null-safe checks on collections: emptiness, where null counts as empty, and equality that
 * ignores order but counts repeats.
 */
package com.melmelor.lereader.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Whether both hold the same elements the same number of times, in any order.
     */
    public static boolean isEqualCollection(Collection<?> a, Collection<?> b) {
        // Two nulls are equal; a null and a non-null are not.
        if (a == null || b == null) return a == b;
        if (a.size() != b.size()) return false;
        Map<Object, Integer> counts = new HashMap<>();
        // Counts each element of a, then takes one off per element of b. For example, a=[x,x,y]
        // and b=[x,y,y] give counts {x:2,y:1}, then {x:1,y:1}, then {x:1}, and the second y finds
        // no count, so the result is false.
        for (Object o : a) counts.merge(o, 1, Integer::sum);
        for (Object o : b) {
            Integer n = counts.get(o);
            if (n == null) return false;
            if (n == 1) counts.remove(o); else counts.put(o, n - 1);
        }
        return counts.isEmpty();
    }
}
