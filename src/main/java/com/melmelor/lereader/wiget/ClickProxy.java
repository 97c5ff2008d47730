/*
 * Decides what a tap does on a reward screen: guests are sent to the login screen, and signed-in
 * users are shown a rewarded ad under the "reward_sign" placement, with every ad lifecycle
 * callback reported to the tracker. Each intent and the ad itself use the activity returned by
 * ClientProperties.getActivity() as their context. A separate entry opens the discount card screen
 * directly.
 */
package com.melmelor.lereader.wiget;

import app.ads.AdCallback;
import app.ads.ApplovinRewardedManager;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.unity3d.services.core.properties.ClientProperties;

public class ClickProxy {

    /**
     * When set, login results come back to whoever registered this launcher.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The launcher is used when assigned; otherwise login is started directly.
     */
    private void login() {
        Intent intent = new Intent(ClientProperties.getActivity(), LoginActivity.class);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            ActivityUtils.startActivity(intent);
        }
    }

    public void gotoDiscount() {
        ActivityUtils.startActivity(new Intent(ClientProperties.getActivity(), DiscountCardActivity.class));
    }

    public void showAd() {
        // Guests must sign in first, so no ad is shown to them on this tap.
        if (User.isGuest()) {
            login();
        } else {
            showAdNoItem();
        }
    }

    /**
     * Shows the rewarded ad with no guest check, so callers that have already settled login state
     * can use it directly.
     */
    public void showAdNoItem() {
        //加载广告
        ApplovinRewardedManager.INSTANCE.show("reward_sign", ClientProperties.getActivity(), new AdCallback() {
            @Override
            public void loading() {
                // Every event carries the same source screen, provider, placement and format, and
                // only the event name and message vary.
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward","ad_load_start","");
            }

            @Override
            public void loadSuccess() {
                // A successful load is logged as both complete and shown, so "ad_show" marks this
                // moment rather than a separate callback.
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward", "ad_load_complete", "");

                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward", "ad_show", "");
            }

            @Override
            public void loadFailed(@Nullable String msg) {
                // The SDK's failure message is forwarded as-is and may be null.
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward","ad_load_failed",msg);
            }

            @Override
            public void onClick() {
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward", "ad_clicked", "");

            }

            @Override
            public void showSuccess() {
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward", "ad_complete_show", "");

            }

            @Override
            public void showFailed(@Nullable String msg) {
                // As with load failures, the possibly null message is passed straight through.
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward","ad_failed_show",msg);

            }

            @Override
            public void earnReward() {
                TrackerServices.getInstance().uploadAdMsg(WelfareActivity.class,"applovin", "reward_sign", "reward","ad_earned_reward","");

            }
        }, false);

    }

}
