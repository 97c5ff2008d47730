package com.melmelor.lereader.util;

import com.melmelor.lereader.receiver.NetworkStateReceive;

/**
 * Network state.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The receiver of connectivity changes.
     */
    public static class NetworkChangedReceiver extends NetworkStateReceive {
    }
}
