/*
 * Handles the result of an app-update info request for the settings screen. It sets or clears a
 * badge on the fourth settings option. When showToast is set, it also starts a flexible update
 * flow or shows an error toast. Without showToast, the only visible effect is the badge.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.melmelor.lereader.R;
import com.melmelor.lereader.model.SettingViewModel;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.ToastUtils;

public final class AppUpdateCheckListener implements OnSuccessListener {
    public final SettingFragment fragment;
    /**
     * Chooses between updating the badge only and the interactive path that also starts the update
     * flow or shows a toast.
     */
    public final boolean showToast;

    public AppUpdateCheckListener(SettingFragment fragment, boolean showToast) {
        this.fragment = fragment;
        this.showToast = showToast;
    }

    @Override
    public final void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        int i = SettingFragment.DEFAULT_POSITION;
        //可用，可以升级
        try {
            // Both conditions must hold: availability 2 and a flexible update allowed for this
            // info. An update that is available but does not allow the flexible type goes to the
            // else branch, which clears the badge and may show an error.
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                ((SettingViewModel) fragment.viewModel).options.getValue().get(3).setBadge(true);
                if (showToast) {
                    fragment.appUpdateManager.startUpdateFlow(appUpdateInfo, fragment.activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                }
            } else {
                boolean show = showToast;
                if (show) ToastUtils.showShort(R.string.tips_error);
                ((SettingViewModel) fragment.viewModel).options.getValue().get(3).setBadge(false);
            }
        } catch (Exception e) {

        }
    }
}
