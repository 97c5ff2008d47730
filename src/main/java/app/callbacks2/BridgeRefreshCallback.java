/*
 * When the web page replies true, calls its "refresh" handler with no arguments and drops that
 * handler's reply.
 */
package app.callbacks2;

import com.melmelor.lereader.bridge.OnReturnValue;
import com.melmelor.lereader.ui.activity.BridgeActivity;

public final class BridgeRefreshCallback implements OnReturnValue {

    public final BridgeActivity activity;

    public BridgeRefreshCallback(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object value) {
        BridgeActivity activity = this.activity;
        // The reply is unboxed, so it must be a non-null Boolean.
        Boolean isConsumed = (Boolean) value;
        if (isConsumed) {
            activity.binding.webView.callHandler("refresh", new BridgeEmptyCallback());
        }
    }
}
