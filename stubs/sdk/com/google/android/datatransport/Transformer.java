// Stand-in for Google datatransport's Transformer (com.google.android.datatransport:transport-api).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
