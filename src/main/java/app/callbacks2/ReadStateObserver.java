/*
 * Mode 0 shows a rewarded ad for the activity's unlock tracking name, whatever value arrives.
 * Other modes dismiss the loading dialog, enable first top-up and press back, unless a chapter is
 * still loading and the list is non-null.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.ads.ApplovinRewardedManager;

import com.melmelor.lereader.ui.activity.ReadActivity;

import java.util.List;

/** State observer shortcuts for ReadActivity. */
public final class ReadStateObserver implements Observer {

    public final int mode;
    public final ReadActivity activity;

    public ReadStateObserver(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // Show the rewarded ad.
                Boolean value = (Boolean) o;
                ApplovinRewardedManager.show(activity.getUnlockTrackName(), activity, activity.settingListener, true);
                break;
            default:
                List dataList = (List) o;
                // A null list closes the screen even while a chapter is loading.
                if (!activity.viewModel.isLoadingChapter || dataList == null) {
                    activity.dismissLoadingDialog();
                    activity.firstTopUpEnabled = true;
                    activity.onBackPressed();
                }
                break;
        }
    }
}
