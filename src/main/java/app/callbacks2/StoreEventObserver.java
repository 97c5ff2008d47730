package app.callbacks2;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.ui.activity.StoreActivity;

/**
 * Kind 0 (the store's refreshEvent: a popup's top-up offer is priced) closes the loading dialog and
 * runs the back press that waited for the popups; every other kind starts a purchase. The emitted
 * value is never read.
 */
public final class StoreEventObserver implements Observer {
    public final StoreActivity activity;
    public final int kind;

    public StoreEventObserver(StoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object unused) {
        switch (kind) {
            case 0: {
                Void unused2 = (Void) unused;
                activity.dismissLoadingDialog();
                // The flag is set before onBackPressed so that it is already true when back
                // handling runs.
                activity.popupsLoaded = true;
                activity.onBackPressed();
                break;
            }
            default: {
                Void unused2 = (Void) unused;
                activity.viewModel.launchPurchase(activity, false);
                break;
            }
        }
    }
}
