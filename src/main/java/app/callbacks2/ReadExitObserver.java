/*
 * Handles two ReadActivity events by mode: mode 0 ends a loading wait and leaves the screen, and
 * any other mode loads the emitted chapter id from cache with second argument 0.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadExitObserver implements Observer {

    public final int mode;

    public final ReadActivity activity;

    public ReadExitObserver(ReadActivity readActivity, int mode) {
        this.mode = mode;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        switch (this.mode) {
            case 0:
                readActivity.dismissLoadingDialog();
                // exitAllowed is set before onBackPressed, so that call already sees it as true.
                readActivity.exitAllowed = true;
                readActivity.onBackPressed();
                return;
            default:
                ((ActivityReadBinding) readActivity.binding).scrollReadView.setSkipRequest(false);
                // Skip requests are turned off on the scroll view before this load starts.
                readActivity.viewModel.loadChapterFromCache((Integer) obj, 0);
                return;
        }
    }
}
