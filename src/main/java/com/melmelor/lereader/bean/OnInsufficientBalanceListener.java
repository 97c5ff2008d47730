/*
 * A single callback for an insufficient-balance event, passing no data.
 */
package com.melmelor.lereader.bean;

public interface OnInsufficientBalanceListener {
    void onInsufficientBalance();
}
