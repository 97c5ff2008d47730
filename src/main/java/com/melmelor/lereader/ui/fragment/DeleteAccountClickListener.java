/*
 * Confirm handler for deleting the account. It shows a loading dialog and sends the delete
 * request. When the request succeeds it logs the confirm click, shows a toast, closes the dialog,
 * clears local user data and navigates up from the settings screen. doFinally hides the loading
 * dialog after success, error or dispose alike, so it never stays on screen.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.DialogInterface;

import androidx.navigation.fragment.MyNavHostFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class DeleteAccountClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment settingFragment;

    public DeleteAccountClickListener(SettingFragment fragment) {
        this.settingFragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        this.settingFragment.showLoadingDialog();
        // The loading dialog is closed in doFinally rather than in the success branch, so a failed
        // request also removes it.
        RetrofitService.getInstance().deleteAccount().doFinally(new Action() {

            @Override
            public final void run() throws Throwable {
                DeleteAccountClickListener.this.settingFragment.dismissLoadingDialog();
            }
        }).subscribe(new HttpObserver() {

            @Override
            public final void addDispose(Disposable disposable) {
            }

            @Override
            public final void onRequestSuccess(Object o) {
                String s = (String) o;
                TrackerServices.getInstance().clickConfirm(SettingFragment.class);
                ToastUtils.showLong(DeleteAccountClickListener.this.settingFragment.getString(2131952357));
                // The dialog is closed before the user data is cleared and before leaving the
                // screen.
                dialogInterface.dismiss();
                User.userClearData();
                BaseFragment fragment = DeleteAccountClickListener.this.settingFragment;
                // After navigateUp, onNavigatedBack is called on the same fragment so that it can
                // react to the back step.
                MyNavHostFragment.findNavController(fragment).navigateUp();
                fragment.onNavigatedBack();
            }
        });
    }
}
