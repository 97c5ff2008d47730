/*
 * Handles a ReadActivity click by the mode set at construction. Mode 0 acts as a back press, and
 * every other mode reloads the current chapter and records a bulk unlock button click.
 */
package app.callbacks2;

import android.view.View;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

/** Click listener for ReadActivity; the mode selects the action. */
public final class ReadClickListener implements View.OnClickListener {

    public final int mode;
    public final ReadActivity activity;

    public ReadClickListener(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Track the bulk unlock button click.
                activity.reloadCurrentChapter();
                // The tracked event carries the book id, the current chapter id and a fixed bulk
                // unlock type of 2.
                HashMap<String, Object> params = new HashMap<>();
                params.put("book_id", activity.viewModel.bookId);
                params.put("chapter_id", activity.getChapterId());
                params.put("bulk_unlock_type", 2);
                TrackerServices.getInstance().clickBulkUnlockBtn(ReadActivity.class, params);
                break;
        }
    }
}
