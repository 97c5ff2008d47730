package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.melmelor.lereader.R;
import com.melmelor.lereader.model.SettingViewModel;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.ToastUtils;

public final class AppUpdateCheckListener implements OnSuccessListener {
    public final SettingFragment fragment;
    public final boolean showToast;

    public AppUpdateCheckListener(SettingFragment fragment, boolean showToast) {
        this.fragment = fragment;
        this.showToast = showToast;
    }

    @Override
    public final void onSuccess(Object o) {
        com.google.android.play.core.appupdate.a_2 appUpdateInfo = (com.google.android.play.core.appupdate.a_2) o;
        int i = SettingFragment.DEFAULT_POSITION;
        //可用，可以升级
        try {
            // The badge on option index 3 is set only when appUpdateInfo.a is 2 and the call
            // returns non-null. When showToast is false, only the badge changes.
            if (appUpdateInfo.a == 2 && appUpdateInfo.a(com.google.android.play.core.appupdate.d.c()) != null) {
                ((SettingViewModel) fragment.viewModel).options.getValue().get(3).setBadge(true);
                if (showToast) {
                    fragment.appUpdateManager.a(appUpdateInfo, fragment.activity);
                }
            } else {
                boolean show = showToast;
                // Any exception in this block is caught and ignored. A null options value or a
                // list shorter than four leaves the badge as it was.
                if (show) ToastUtils.showShort(R.string.tips_error);
                ((SettingViewModel) fragment.viewModel).options.getValue().get(3).setBadge(false);
            }
        } catch (Exception e) {

        }
    }
}
