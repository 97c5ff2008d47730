package com.melmelor.lereader.ui.activity;

/**
 * Carries the web page activity into BridgeValueCallback, which answers the page's backCallback.
 */
public final class BridgeWrapperCallback {
    public final BridgeActivity activity;

    public BridgeWrapperCallback(BridgeActivity activity) {
        this.activity = activity;
    }
}
