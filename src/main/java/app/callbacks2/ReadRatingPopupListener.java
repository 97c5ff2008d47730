/*
 * When the gift dialog reports its reward step as done, sends the rating-popup request and lets
 * ModelTaskObserver handle the reply with the reader's view model and the code 8.
 */
package app.callbacks2;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.GiftDialog;

import app.observer.ModelTaskObserver;

public final class ReadRatingPopupListener implements GiftDialog.RewardCallback {
    public final ReadActivity activity;

    public ReadRatingPopupListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        ReadViewModel viewModel = activity.viewModel;
        RetrofitService.getInstance().ratingPopup().subscribe(new ModelTaskObserver(viewModel, 8));
    }
}
