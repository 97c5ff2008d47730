/*
 * Confirm button of the clear-data dialog on the settings screen. It records a "settingClear"
 * action on the fragment's page tracker and a confirm click. Only after that does it wipe all app
 * data through CleanUtils and show a long toast from a string resource.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.DialogInterface;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.util.CleanUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class SettingClearClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment.SettingOwner owner;

    public SettingClearClickListener(SettingFragment.SettingOwner settingOwner) {
        this.owner = settingOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment fragment = this.owner.fragment;
        // Both tracking calls run before cleanAllData, so they happen before anything is wiped.
        TrackerFactory.INSTANCE.trackAction(fragment.pageTracker, "settingClear");
        TrackerServices.getInstance().clickConfirm(SettingFragment.class);
        CleanUtils.cleanAllData();
        ToastUtils.showLong(this.owner.fragment.getString(2131951836));
    }
}
