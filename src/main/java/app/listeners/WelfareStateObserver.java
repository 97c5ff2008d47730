/*
 * Triggers welfare view-model work on LiveData events, with the action fixed by the eventType
 * given at construction. Type 0 starts a purchase with the flag false. Any other type reloads
 * welfare info. The event value itself is never read.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.ui.fragment.WelfareFragment;

public final class WelfareStateObserver implements Observer {
    public final int eventType;
    public final WelfareFragment fragment;

    public WelfareStateObserver(WelfareFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        int i = WelfareFragment.defaultIndex;
        switch (eventType) {
            case 0: {
                fragment.viewModel.purchaseProduct(fragment.getActivity(), false);
                break;
            }
            default: {
                fragment.viewModel.loadWelfareInfo();
                break;
            }
        }
    }
}
