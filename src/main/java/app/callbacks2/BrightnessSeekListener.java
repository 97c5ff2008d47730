/*
 * Applies the reading brightness chosen on a seek bar to the window while the user drags, and
 * records the final value once the drag ends. Each progress change stores the raw value in the
 * shared BookConfig singleton. It also sets the window's screenBrightness to that progress as a
 * fraction of BrightnessUtils' maximum. Releasing the bar sends two tracking events carrying the
 * book id, chapter id, reading progress and final bar position.
 */
package app.callbacks2;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.BrightnessUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.BookConfig;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ReadActivity activity;

    public BrightnessSeekListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        BookConfig.getInstance().setBrightness(n);
        int n2 = BrightnessUtils.getBrightnessMax();
        Activity readActivity = this.activity;
        WindowManager.LayoutParams layoutParams = readActivity.getWindow().getAttributes();
        // Example: progress 128 with a maximum of 255 gives about 0.502. The float multiply keeps
        // the fraction, which integer division would cut to 0.
        layoutParams.screenBrightness = n * 1.0f / n2;
        readActivity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        TrackerServices.getInstance().clickBrightness(ReadActivity.class);
        TrackerFactory trackerFactory = TrackerFactory.INSTANCE;
        ReadActivity readActivity = this.activity;
        trackerFactory.trackActionValue(readActivity.pageTracker, "readSettingBrightness",
                "" + ((ReadViewModel) readActivity.viewModel).bookId, "book_id",
                "" + ((ReadViewModel) readActivity.viewModel).chapterId, readActivity.readProgress, seekBar.getProgress());
    }
}
