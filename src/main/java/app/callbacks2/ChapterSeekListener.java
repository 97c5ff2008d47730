/*
 * Turns the chapter seek bar's final position into a chapter jump when the user lets go. If the
 * first entry of the loaded index list falls in the same hundred-block as the bar, the chapter is
 * taken straight from that list. Otherwise the view model is asked to load that index page at the
 * matching offset.
 */
package app.callbacks2;

import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.melmelor.lereader.bean.SimpleSeekBarChangeListener;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ChapterSeekListener extends SimpleSeekBarChangeListener {
    public final ReadActivity activity;

    public ChapterSeekListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        int n = seekBar.getProgress() / 100 + 1;
        ReadActivity readActivity = this.activity;
        // The progress encodes the index page (hundreds) and the position inside it.
        if (((ReadViewModel) readActivity.viewModel).indexListEvent.getValue() != null
                && !CollectionUtils.isEmpty(((ReadViewModel) readActivity.viewModel).indexListEvent.getValue().data)
                && ((ReadViewModel) readActivity.viewModel).indexListEvent.getValue().data.get(0).getSortId() / 100 + 1 == n) {
            // Example: progress 237 gives page 3 and offset 36. If the loaded list's first sortId
            // is 205 (205/100+1 = 3), the chapter at index 36 is opened. An offset below 0 or past
            // the list's end does nothing.
            int n2 = seekBar.getProgress() % 100 - 1;
            if (n2 >= 0 && n2 < ((ReadViewModel) readActivity.viewModel).indexListEvent.getValue().data.size()) {
                readActivity.jumpToChapter(((ReadViewModel) readActivity.viewModel).indexListEvent.getValue().data.get(n2).getId());
            }
        } else {
            readActivity.viewModel.loadBookIndex(n,
                    ((ActivityReadBinding) readActivity.binding).menuPopup.seekBarProgress.getProgress() % 100 - 1, true);
        }
    }
}
