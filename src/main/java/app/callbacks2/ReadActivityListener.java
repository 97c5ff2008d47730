/*
 * Reacts to reader content-load and guide events for ReadActivity. Successful loads start or
 * resume the reading timer and welfare-task fetch, while failed or paused loads call stopRecord.
 * All load events are ignored in scroll mode, and success is also ignored while the activity is in
 * the background. Guide events pick a display style or open the bookmark view or menu by
 * performing clicks on the menu popup's views.
 */
package app.callbacks2;

import android.util.Log;

import com.melmelor.lereader.bean.ContentLoadListener;
import com.melmelor.lereader.bean.GuideListener;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadActivityListener implements ContentLoadListener, GuideListener {

    public final ReadActivity activity;

    public ReadActivityListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSuccess() {
        // Scroll mode skips all timer bookkeeping here, and loadFailed and loadPause skip it in
        // the same way.
        if (activity.isScrollMode()) return;
        if (!activity.isForeground) {
            return;
        }

        // firstShow marks the first successful load. That load clears both flags and fetches the
        // welfare task. Later loads act only after recordStopped was set by stopRecord or
        // progressDown.
        if (activity.firstShow) {
            Log.d("readLOG", "loadSuccess firstLoad");
            activity.firstShow = false;
            activity.recordStopped = false;
            activity.viewModel.loadWelfareTask(true);
        } else if (activity.recordStopped) {
            Log.d("readLOG", "loadSuccess needPause");
            activity.recordStopped = false;
            // If the welfare task was never loaded it is fetched again; otherwise the read timer
            // is switched back on only while the task is running.
            if (activity.viewModel.welfareTask.getValue() == null) {
                activity.viewModel.loadWelfareTask(true);
            } else {
                if (activity.isTaskRunning()) {
                    activity.viewModel.setReadTimerEnabled(true);
                }
            }
        }

    }

    @Override
    public void loadFailed() {
        if (activity.isScrollMode()) return;

        // Stopping the record leaves recordStopped set, so the next successful load resumes the
        // timer.
        activity.stopRecord();
    }

        @Override
        public void loadPause() {
        if (activity.isScrollMode()) return;

        Log.d("readLOG", "loadPause");

        activity.stopRecord();
        }

    @Override
    public void changeMode(int mode) {
        // Guide mode 1 selects styleOption0, 2 selects styleOption1 and 3 selects styleOption3;
        // any other value, such as 0, selects styleOption2.
        switch (mode) {
            case 1:
                activity.binding.menuPopup.displayLayout.styleOption0.performClick();
                break;
            case 2:
                activity.binding.menuPopup.displayLayout.styleOption1.performClick();
                break;
            case 3:
                activity.binding.menuPopup.displayLayout.styleOption3.performClick();
                break;
            default:
                activity.binding.menuPopup.displayLayout.styleOption2.performClick();
                break;
        }
    }

    @Override
    public void showMode() {
        activity.binding.menuPopup.bookmarkView.performClick();
    }

    @Override
    public void showSetting() {
        ReadActivity activity = this.activity;
        // Toggles only while the menu popup's root has a positive Y translation;
        // ReadPanelListener.onDismiss toggles in the opposite case, 0 or less.
        if (activity.binding.menuPopup.getRoot().getTranslationY() > 0F) {
            activity.toggleMenu();
        }
    }
}
