package bundles;

import android.os.Bundle;

/**
 * Receives a bundle handed on by a relay; the bundle may be null.
 */
public interface BundleListener {
    void onBundle(Bundle bundle);
}
