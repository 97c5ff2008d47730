/*
 * On a ranking row tap, passes the book's id and a BookInfoBean built from the row to the
 * navigation destination. It then stores the ranking origin in two static App fields and reports a
 * navigation from RankingsFragment to DetailFragment with the book id.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.RankingBookBean;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

/**
 * OnItemClickListener for RankingsDetailFragment.RankingBookAdapter items.
 * Navigates to the book detail screen and reports the navigation.
 */
public final class RankingBookItemClickListener implements OnItemClickListener {

    public final RankingsDetailFragment.RankingBookAdapter holder;

    public RankingBookItemClickListener(RankingsDetailFragment.RankingBookAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RankingBookBean book = (RankingBookBean) adapter.getData().get(position);
        Bundle args = new Bundle();
        args.putInt("book_id", book.bookId);
        // book_info holds a Serializable BookInfoBean made from the tapped RankingBookBean, next
        // to the plain book_id.
        args.putSerializable("book_info", new BookInfoBean(book));
        int i = RankingsDetailFragment.FIRST_PAGE;
        holder.fragment.navigateWithArgs(2131362295, args);
        HashMap<String, Object> behaviorMap = new HashMap<>();
        behaviorMap.put("book_id", book.bookId);
        OriginEnum origin = OriginEnum.RANK;
        // currentActivityIndex gets the ordinal of OriginEnum.RANK, so reordering the enum's
        // constants changes the stored number. resumedActivityCount gets the value of the
        // fragment's current sortBean.
        App.currentActivityIndex = origin.ordinal();
        App.resumedActivityCount = holder.fragment.sortBean.value;
        TrackerServices.getInstance().navigate(RankingsFragment.class, DetailFragment.class, behaviorMap);
    }
}
