/*
 * Turns the viewModel's sortList into ViewPager2 pages, one RankingsDetailFragment per SortBean.
 * Each fragment receives its SortBean as a Serializable argument under the key "sortbean".
 */
package com.melmelor.lereader.ui.adapter;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.model.RankingsViewmodel;
import com.melmelor.lereader.ui.fragment.RankingsDetailFragment;

public class RankingsFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager first asks for its count. Both overrides read sortList's
     * current value with no null check.
     */
    public RankingsViewmodel viewModel;

    public RankingsFragmentPagerAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so FragmentStateAdapter ties each saved fragment to an index rather
        // than to a particular SortBean. Reordering sortList keeps the old fragments in place.
        return position;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the list's value at the time of the call; changing the list needs
        // a notify on this adapter for the pager to catch up.
        return viewModel.sortList.getValue().size();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        SortBean sortBean = viewModel.sortList.getValue().get(position);
        Log.d("rankingDetail", "sort value:" + sortBean.value + " name:" + sortBean.getName());
        Bundle rankingsBundle = new Bundle();
        rankingsBundle.putSerializable("sortbean", sortBean);
        RankingsDetailFragment rankingsDetailFragment = new RankingsDetailFragment();
        rankingsDetailFragment.setArguments(rankingsBundle);
        return rankingsDetailFragment;
    }

}
