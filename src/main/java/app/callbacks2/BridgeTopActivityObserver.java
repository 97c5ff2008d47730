/*
 * Posts a dismiss event to the bridge view model's UI live data when a false or null flag arrives
 * while the bridge activity is the top activity.
 */
package app.callbacks2;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.util.ActivityUtils;

public final class BridgeTopActivityObserver implements Observer {

    public final BridgeActivity activity;

    public BridgeTopActivityObserver(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        Activity topActivity = ActivityUtils.getTopActivity();
        // A true value, or another activity on top, leaves the event unposted.
        if (topActivity == activity && (value == null || !value)) {
            activity.viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
        }
    }
}
