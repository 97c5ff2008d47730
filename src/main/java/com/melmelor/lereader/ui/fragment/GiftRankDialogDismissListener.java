/*
 * When the gift dialog reports onDone, closes that dialog and then requests the rating popup
 * through the MainViewModel of the host activity, with UserStatusObserver handling the reply.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.UserStatusObserver;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.GiftDialog;

/**
 * RewardCallback (onDone) for the gift-rank popup dialog: dismisses the dialog
 * and refreshes the ratingPopup status.
 */
public final class GiftRankDialogDismissListener implements GiftDialog.RewardCallback {
    public final GiftRankFragment.GiftRankPlaceholder fragment;
    public final GiftDialog dialog;

    public GiftRankDialogDismissListener(GiftRankFragment.GiftRankPlaceholder fragment, GiftDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onDone() {
        // dismissAllowingStateLoss closes the dialog even when the activity state was already
        // saved, where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
        int tab = GiftRankFragment.defaultTab;
        MainViewModel viewModel = (MainViewModel) fragment.outer.getActivityViewModel(MainViewModel.class);
        // A null MainViewModel skips only the request; the dialog has already been dismissed.
        if (viewModel != null) {
            RetrofitService.getInstance().ratingPopup().subscribe(new UserStatusObserver(viewModel));
        }
    }
}
