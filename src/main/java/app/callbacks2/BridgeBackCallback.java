/*
 * Forwards a boolean reply from the web page: when it is true, calls the page's
 * "backWebViewCallback" handler with the stored integer and ignores whatever comes back.
 */
package app.callbacks2;

import com.melmelor.lereader.bridge.OnReturnValue;
import com.melmelor.lereader.ui.activity.BridgeActivity;

public final class BridgeBackCallback implements OnReturnValue {

    public final BridgeActivity activity;
    /**
     * Sent unchanged as the only argument of the "backWebViewCallback" handler call.
     */
    public final Integer value;

    public BridgeBackCallback(BridgeActivity activity, Integer value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onValue(Object value) {
        BridgeActivity activity = this.activity;
        // The reply must be a non-null Boolean, because the unboxing in the next check throws on
        // null.
        Boolean isConsumed = (Boolean) value;
        if (isConsumed) {
            // The handler's own reply goes to a callback that does nothing.
            activity.binding.webView.callHandler("backWebViewCallback", new Object[]{this.value}, new BridgeEmptyCallback());
        }
    }
}
