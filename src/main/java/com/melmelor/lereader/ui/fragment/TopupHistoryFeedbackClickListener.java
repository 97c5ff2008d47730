/*
 * Handles child-view taps in the top-up history list. A tap on the feedback view logs that row's
 * order id with the owning fragment's page tracker and navigates to the feedback screen. The
 * fragment is reached through the adapter passed to the constructor.
 */
package com.melmelor.lereader.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.TopupHistoryBean;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * 充值历史订单列表反馈按钮点击监听
 */
public final class TopupHistoryFeedbackClickListener implements OnItemChildClickListener {

    public final TopupHistoryFragment.TopupHistoryAdapter owner;

    public TopupHistoryFeedbackClickListener(TopupHistoryFragment.TopupHistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int pos) {
        // 反馈按钮
        if (view.getId() == R.id.tvContact) {
            // The cast assumes every row in this adapter is a TopupHistoryBean; taps on any other
            // child view are ignored.
            TopupHistoryBean item = ((TopupHistoryBean) baseQuickAdapter.getItem(pos));
            TrackerFactory.INSTANCE.trackAction(owner.fragment.pageTracker, "rechargeHistoryFeedback", item.getId() + "", "order_id");
            owner.fragment.navigateTo(R.id.action_topupHistoryFragment_to_feedbackFragment);
        }
    }
}
