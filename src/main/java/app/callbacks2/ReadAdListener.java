/*
 * Drives the reader's rewarded-ad cycle through callbacks. Loading shows a progress dialog and
 * turns off adEnabled, and a failed load or show retries once, then gives up. Dismissal after an
 * earned reward reports the watched ad for the current book and chapter to the server. The
 * activity's paused flag carries the earned-reward state from earnReward to dismissAd, while
 * adEnabled and lastAdTime on the view model track the ad state. Each callback also uploads a
 * tracking event.
 */
package app.callbacks2;

import androidx.lifecycle.LiveData;

import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.scroll.ChapterDataBean;

import app.ads.AdCallback;
import app.observer.ReadAdUnlockObserver;

public final class ReadAdListener extends AdCallback {
    public final ReadActivity activity;

    public ReadAdListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loading() {
        activity.showLoadingDialog();
        // Clearing paused here means dismissAd only uploads the watch if earnReward fires during
        // this round.
        activity.paused = false;
        activity.viewModel.adEnabled = false;
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_load_start", "");
    }

    @Override
    public final void earnReward() {
        activity.viewModel.adEnabled = false;
        activity.paused = true;
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_earned_reward", "");
    }

    @Override
    public final void loadFailed(String errorMsg) {
        ReadViewModel viewModel = activity.viewModel;
        viewModel.adEnabled = true;
        viewModel.lastAdTime = 0;
        // chapterIndex counts failures and this class never resets it. When it was 0 the ad is
        // requested again; otherwise the loading dialog is closed, so after one retry further
        // failures just close the dialog.
        if (++viewModel.chapterIndex == 1) {
            viewModel.showRewardAd();
        } else {
            activity.dismissLoadingDialog();
        }
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_load_failed", errorMsg);
    }

    @Override
    public final void dismissAd() {
        ReadViewModel viewModel = activity.viewModel;
        viewModel.adEnabled = true;
        // lastReadTime moves lastClickTime (the ad interval) ms past now; an interval of 60000
        // places it one minute after dismissal.
        viewModel.lastAdTime = System.currentTimeMillis();
        activity.lastReadTime = System.currentTimeMillis() + activity.lastClickTime;
        // Only an ad whose reward was earned reaches the upload; an ad closed early is simply
        // dismissed.
        if (activity.paused) {
            activity.paused = false;
            if (activity.isScrollMode()) {
                // In scroll mode the book and chapter come from the chapter shown in the scroll
                // view; in page mode they come from the chapterContent live data, whose value must
                // be non-null here.
                ChapterDataBean dataBean = activity.binding.scrollReadView.getCurrentChapterDataBean();
                ReadViewModel readViewModel = activity.viewModel;
                RetrofitService.getInstance().uploadWatchAd(dataBean.getBook_id(), dataBean.getChapte_id(), readViewModel.rewardAdId)
                        .subscribe(new ReadAdUnlockObserver(readViewModel, 0));
                // Only the scroll-mode branch records lastShowTime.
                activity.lastShowTime = System.currentTimeMillis();
            } else {
                ReadViewModel readViewModel = activity.viewModel;
                LiveData<ChapterContenBean> data = readViewModel.chapterContent;
                int bookId = data.getValue().getBookId();
                int chapteId = data.getValue().getChapteId();
                RetrofitService.getInstance().uploadWatchAd(bookId, chapteId, readViewModel.rewardAdId)
                        .subscribe(new ReadAdUnlockObserver(readViewModel, 0));
            }
            ReadActivity.trackAdEvent(activity, false);
        }
    }

    @Override
    public final void onClick() {
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_clicked", "");
    }

    @Override
    public final void showFailed(String errorMsg) {
        ReadViewModel viewModel = activity.viewModel;
        viewModel.adEnabled = true;
        viewModel.lastAdTime = 0;
        // Same retry rule as loadFailed on the same chapterIndex counter, so a load failure
        // followed by a show failure uses up the single retry.
        if (++viewModel.chapterIndex == 1) {
            viewModel.showRewardAd();
        } else {
            activity.dismissLoadingDialog();
        }
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_failed_show", errorMsg);
    }

    @Override
    public final void showSuccess() {
        activity.dismissLoadingDialog();
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_complete_show", "");
    }

    @Override
    public final void loadSuccess() {
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_load_complete", "");
        // The load-complete and show events are both sent as soon as loading completes.
        TrackerServices.getInstance().uploadAdMsg(ReadActivity.class, "applovin", activity.getUnlockTrackName(), "reward", "ad_show", "");
    }
}
