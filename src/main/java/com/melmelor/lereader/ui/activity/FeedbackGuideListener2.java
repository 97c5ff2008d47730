/*
 * When the guide dialog is confirmed, opens FragmentActivity with the "fragmenttag" extra set to
 * "FeedbackFragment", using the host's activity both as the intent's context and to start it.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Intent;

import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;

//引导弹窗 - 反馈处理回调
public final class FeedbackGuideListener2 implements MarkGuideDialog.Callback {
    public final ReadActivity.ReadGuideHost host;

    public FeedbackGuideListener2(ReadActivity.ReadGuideHost host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        BaseActivity activity = host.activity;
        Intent intent = new Intent(activity, FragmentActivity.class);
        intent.putExtra("fragmenttag", "FeedbackFragment");
        activity.startActivity(intent);
    }
}
