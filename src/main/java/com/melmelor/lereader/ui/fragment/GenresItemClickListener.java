/*
 * On a genre tap, builds arguments from the tapped BookTypeBean and navigates the GenresFragment
 * with them. It then records a navigation event from GenresFragment to PickFragment carrying the
 * genre id.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.support.PayloadHandler;

import com.melmelor.lereader.bean.BookTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

/**
 * OnItemClickListener for GenresFragment.GenresAdapter items: opens the pick
 * screen for the chosen genre type.
 */
public final class GenresItemClickListener implements OnItemClickListener {

    public final GenresFragment.GenresAdapter holder;

    public GenresItemClickListener(GenresFragment.GenresAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookTypeBean typeBean = (BookTypeBean) adapter.getData().get(position);
        Bundle extras = new Bundle();
        // The same id is sent here as book_type and in the tracking payload below as gener_id.
        extras.putString("pick_title", typeBean.name);
        extras.putInt("book_type", typeBean.id);
        float f = GenresFragment.itemWidth;
        holder.fragment.navigateWithArgs(2131362299, extras);
        HashMap<String, Object> detailNavMap = new HashMap<>();
        PayloadHandler.putAndGetTracker(typeBean.id, detailNavMap, "gener_id").navigate(GenresFragment.class, PickFragment.class, detailNavMap);
    }
}
