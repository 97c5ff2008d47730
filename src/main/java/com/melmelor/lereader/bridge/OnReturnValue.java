/*
 * Single-method callback that receives one value of type T.
 */
package com.melmelor.lereader.bridge;

public interface OnReturnValue<T> {
    void onValue(T t);
}
