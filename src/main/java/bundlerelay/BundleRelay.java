package bundlerelay;

import bundles.BundleListener;

/**
 * Hands the bundles it receives to its listener.
 */
public class BundleRelay {
    public BundleListener listener;
}
