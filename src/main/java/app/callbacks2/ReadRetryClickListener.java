/*
 * Handles a tap on the reader's retry view by removing that view and reloading content in a way
 * that fits the current reading mode.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadRetryClickListener implements View.OnClickListener {

    public final ReadActivity activity;

    public ReadRetryClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is removed from its parent first, so the view's parent must be a
        // ViewGroup.
        ReadActivity activity = this.activity;
        ((ViewGroup) v.getParent()).removeView(v);
        // Scroll mode reloads the chapter through the activity; page mode uses the page loader.
        if (activity.isScrollMode()) {
            activity.reloadChapter();
        } else {
            // With no current content, the loader shows its loading state and both the ad and the
            // book info are fetched again; otherwise only the chapters are reloaded.
            if (activity.pageLoader.mCurrentContent == null) {
                activity.pageLoader.drawLoading();
                // 重新加载
                activity.viewModel.loadAdAndBookInfo();
            } else {
                activity.pageLoader.reloadChapters();
            }
        }
    }
}
