/*
 * Reacts to updates for ReadActivity, with the constructor's mode picking the branch: mode 0 shows
 * the interstitial ad views, mode 1 starts a purchase, and any other mode loads the next chapter
 * from cache. The emitted object's type depends on the mode, so a wrong pairing throws
 * ClassCastException.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadBannerObserver implements Observer {

    public final int mode;

    public final ReadActivity activity;

    public ReadBannerObserver(ReadActivity readActivity, int mode) {
        this.mode = mode;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Ads are drawn only when getReadSplashAd is exactly 1; any other value leaves
                // both views unchanged.
                if (1 == ((BannerStatus) obj).getReadSplashAd()) {
                    readActivity.pageLoader.drawInterAdView();
                    ((ActivityReadBinding) readActivity.binding).scrollReadView.updateAdView(true);
                    return;
                }
                return;
            case 1:
                readActivity.viewModel.launchPurchase(readActivity, false);
                return;
            default:
                // Both branches load the current chapter's next_chapte with second argument 1, and
                // the emitted Integer is passed only when it equals that id. Example: next_chapte
                // 12 and obj 12 load 12; obj 15 still loads 12.
                if (((ActivityReadBinding) readActivity.binding).scrollReadView.getCurrentChapterDataBean().getNext_chapte() == ((Integer) obj).intValue()) {
                    readActivity.viewModel.loadChapterFromCache((Integer) obj, 1);
                    return;
                } else {
                    readActivity.viewModel.loadChapterFromCache(Integer.valueOf(((ActivityReadBinding) readActivity.binding).scrollReadView.getCurrentChapterDataBean().getNext_chapte()), 1);
                    return;
                }
        }
    }
}
