/*
 * Routes the actions of the reading page's ending view to ReadActivity. comment forwards to the
 * setting listener held by the activity's ActivityReadBinding, and sendGift opens the gift dialog
 * through ReadActivity.showGiftDialog. vip launches VipActivity through purchaseResultLauncher, so
 * the result returns to the activity, and then logs a VIP click event with empty parameters.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Intent;

import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.PageEndView;

import java.util.HashMap;

//可打赏、可订阅
public final class ReadEndingListener implements PageEndView.EndingListener {
    public final ReadActivity activity;

    public ReadEndingListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void comment() {
        ActivityReadBinding binding = (ActivityReadBinding) activity.binding;
        binding.mSettingListener.onCommentClick();
    }

    @Override
    public void sendGift() {
        ReadActivity.showGiftDialog(activity);
    }

    @Override
    public void vip() {
        Intent intent = new Intent(activity, VipActivity.class);
        activity.purchaseResultLauncher.launch(intent);

        HashMap<String, Object> param = new HashMap<>();
        TrackerServices.getInstance().clickVip(ReadActivity.class, param);
    }
}
