package app.callbacks2;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.GiftDialog;

/**
 * A gift was sent from the reader's gift dialog: the user is fetched again so the reader's balance
 * follows the coins spent.
 */
public final class ReadGiftListener implements GiftDialog.RewardCallback {
    public final ReadActivity activity;

    public ReadGiftListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.viewModel.refreshUserInfo(false);
    }
}
