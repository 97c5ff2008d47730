/*
 * Accepts a bridge reply and does nothing with it, for calls whose result is not needed.
 */
package app.callbacks2;

import com.melmelor.lereader.bridge.OnReturnValue;

public final class BridgeEmptyCallback implements OnReturnValue {

    @Override
    public void onValue(Object value) {
        // do nothing
    }
}
