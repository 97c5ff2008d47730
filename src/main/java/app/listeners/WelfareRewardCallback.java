package app.listeners;

import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import app.ads.AdCallback;
import app.observer.WelfareRulesObserver;

/**
 * Rewarded ad of a watch-ad welfare task. Once the ad is closed after its reward was earned, the
 * watch is reported (welfare site 2, the task's type) and the welfare list refreshes; the task
 * button works again either way.
 */
public final class WelfareRewardCallback extends AdCallback {
    public final WelfareFragment fragment;
    public final WelfareItem welfareItem;
    public boolean rewarded;

    public WelfareRewardCallback(WelfareFragment fragment, WelfareItem welfareItem) {
        this.fragment = fragment;
        this.welfareItem = welfareItem;
    }

    @Override
    public void earnReward() {
        rewarded = true;
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class, "applovin", "reward_welfare", "reward", "ad_earned_reward", "");
    }

    @Override
    public void showFailed(String message) {
        fragment.refreshEnabled = true;
    }

    @Override
    public void dismissAd() {
        fragment.refreshEnabled = true;
        if (rewarded) {
            WelfareViewModel viewModel = (WelfareViewModel) fragment.viewModel;
            RetrofitService.getInstance().getAdReward(2, welfareItem.getType())
                    .subscribe(new WelfareRulesObserver(viewModel, 1));
        }
    }
}
