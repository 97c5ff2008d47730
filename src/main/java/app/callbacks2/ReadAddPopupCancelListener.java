/*
 * Handles the reject button of the add-to-shelf prompt: records the cancel with book and chapter
 * IDs, sets the app view model's successEvent to true and leaves the reader without adding the
 * book.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public final class ReadAddPopupCancelListener implements DialogInterface.OnClickListener {

    public final ReadActivity activity;

    public ReadAddPopupCancelListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", activity.viewModel.bookId);
        params.put("chapter_id", activity.viewModel.chapterId);
        TrackerServices.getInstance().clickCancel(ReadActivity.class, params);
        // trackAction receives the book ID, the key name book_id, the chapter ID and the reading
        // progress, in that order.
        TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readAddPopUpReject", String.valueOf(activity.viewModel.bookId), "book_id", String.valueOf(activity.viewModel.chapterId), activity.readProgress);
        ((AppViewModel) activity.getAppViewModel()).successEvent.setValue(true);
        activity.onBackPressed();
    }
}
