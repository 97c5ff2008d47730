/*
 * Handles the accept button of the add-to-shelf prompt: records the confirm click with book and
 * chapter IDs, marks the app as started, adds the current book to the shelf, flags the
 * recommendation as shown and leaves the reader.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.melmelor.lereader.App;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public final class ReadAddPopupConfirmListener implements DialogInterface.OnClickListener {
    public final ReadActivity activity;

    public ReadAddPopupConfirmListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", activity.viewModel.bookId);
        params.put("chapter_id", activity.viewModel.chapterId);
        TrackerServices.getInstance().clickConfirm(ReadActivity.class, params);
        TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readAddPopUpAdded", String.valueOf(activity.viewModel.bookId), "book_id", String.valueOf(activity.viewModel.chapterId), activity.readProgress);
        App app = (App) Utils.getApp();
        // hasStarted lives on the application object, so it outlasts this activity.
        app.hasStarted = true;
        activity.viewModel.addBookShelf();
        // recommendShown is set before onBackPressed, so any back handling that reads it sees the
        // prompt as already shown.
        activity.recommendShown = true;
        activity.onBackPressed();
    }
}
