/*
 * Callback set for the rewarded ad shown from the gift dialog. Every stage of the ad is logged
 * through TrackerServices under the same reward tags. The load callbacks only touch the dialog
 * while it is attached. A failed load, a failed show or a closed ad sets autoShow back to true.
 * earnReward only records that a reward is due, and dismissAd turns that into the claim: it saves
 * params under "rewarded_book" and asks the view model to claim giftId.
 */
package com.melmelor.lereader.ui.dialog;

import androidx.annotation.Nullable;

import app.ads.AdCallback;

import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

/**
 * 奖励广告加载回调处理
 */
public final class RewardAdListener extends AdCallback {
    public final GiftDialog dialog;
    /**
     * Map written as-is to preferences under "rewarded_book" when a pending reward is claimed.
     */
    public final HashMap params;
    /**
     * Gift passed to claimReward once the ad is closed with a reward earned.
     */
    public final int giftId;

    public RewardAdListener(int giftId, GiftDialog dialog, HashMap params) {
        this.dialog = dialog;
        this.params = params;
        this.giftId = giftId;
    }

    @Override
    public final void loading() {
        TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_load_start", "");
    }

    @Override
    public final void loadSuccess() {
        // Load results can arrive after the dialog was removed; the isAdded check skips the
        // loading and tracking work then.
        if (dialog.isAdded()) {
            dialog.dismissLoading();
            TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_load_complete", "");
            TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_show", "");
        }
    }

    @Override
    public final void loadFailed(@Nullable String msg) {
        // The guard matters here too, since getString needs a fragment attached to a context.
        if (dialog.isAdded()) {
            dialog.autoShow = true;
            dialog.dismissLoading();
            ToastUtils.showShort(dialog.getString(2131952253));
            TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_load_failed", msg);
        }
    }

    @Override
    public final void showSuccess() {
        dialog.dismissLoading();
        TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_complete_show", "");
    }

    @Override
    public final void showFailed(@Nullable String msg) {
        // Unlike the load callbacks, this one and the ones below are not guarded by isAdded.
        dialog.autoShow = true;
        TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_failed_show", msg);
    }

    @Override
    public final void earnReward() {
        // Only a flag is set here; the reward is claimed in dismissAd, after the ad has closed.
        dialog.rewardPending = true;
        TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_earned_reward", "");
    }

    @Override
    public final void onClick() {
        TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_clicked", "");
    }

    @Override
    public final void dismissAd() {
        dialog.autoShow = true;
        // Example: earnReward ran, then the user closed the ad, so rewardPending is true, params
        // are saved and claimReward(giftId) runs. If the ad closes without earnReward, only
        // autoShow changes.
        if (dialog.rewardPending) {
            SPUtils.getInstance().putHashMap("rewarded_book", params);
            dialog.viewModel.claimReward(giftId);
        }
    }
}
