/*
 * When the gift dialog reports onDone, looks up the MainViewModel shared by the host activity and
 * requests the rating popup, with UserStatusObserver handling the reply.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.UserStatusObserver;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.GiftDialog;

/**
 * Requests the rating popup through the activity's MainViewModel once the gift
 * dialog of DetailFragment reports it is done.
 */
public final class DetailRatingPopupListener implements GiftDialog.RewardCallback {
    public final DetailFragment.PlaceholderHolder holder;

    public DetailRatingPopupListener(DetailFragment.PlaceholderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDone() {
        int unsetValue = DetailFragment.UNSET_VALUE;
        MainViewModel mainViewModel = (MainViewModel) holder.outer.getActivityViewModel(MainViewModel.class);
        // getActivityViewModel can return null here. In that case no request is made and the
        // callback does nothing.
        if (mainViewModel != null) {
            RetrofitService.getInstance().ratingPopup()
                    .subscribe(new UserStatusObserver(mainViewModel));
        }
    }
}
