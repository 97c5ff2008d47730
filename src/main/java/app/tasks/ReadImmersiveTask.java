package app.tasks;

import com.melmelor.lereader.ui.activity.ReadActivity;

/**
 * Posted when the reader comes back to the front: the system bars, shown again while it was away,
 * are hidden so reading goes on full screen.
 */
public final class ReadImmersiveTask implements Runnable {
    public final ReadActivity activity;

    public ReadImmersiveTask(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.hideSystemBars();
        }
    }
}
