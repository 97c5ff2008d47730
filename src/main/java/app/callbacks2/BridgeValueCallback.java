/*
 * When the web page replies false, hands the wrapper's activity to
 * BridgeActivity.callSuperOnBackPressed; a true reply leaves the activity alone.
 */
package app.callbacks2;

import com.melmelor.lereader.bridge.OnReturnValue;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.BridgeWrapperCallback;

public final class BridgeValueCallback implements OnReturnValue {

    public final BridgeWrapperCallback wrapper;

    public BridgeValueCallback(BridgeWrapperCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onValue(Object value) {
        BridgeWrapperCallback wrapperCallback = this.wrapper;
        Boolean isConsumed = (Boolean) value;
        // Only an unconsumed reply reaches the activity, so a page that handles the event itself
        // stops it here.
        if (!isConsumed) {
            BridgeActivity.callSuperOnBackPressed(wrapperCallback.activity);
        }
    }

}
