/*
 * Switches the rankings screen to the tapped sort tab. The pager jumps to the same index without
 * animation, and the view model's sort list is re-flagged so that only the tapped entry is
 * selected. The choice is then passed on with its value under the rank_id key.
 */
package com.melmelor.lereader.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.databinding.FragmentRankingsBinding;
import com.melmelor.lereader.model.RankingsViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;

import app.support.PayloadHandler;

public final class RankingsItemClickListener implements OnItemClickListener{
    public final RankingsFragment.SortAdapter owner;

    public RankingsItemClickListener(RankingsFragment.SortAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SortBean bean = (SortBean) adapter.getData().get(position);
        // Tapping the sort that is already selected does nothing, so the pager, the list and the
        // tracking are not touched again.
        if (bean.isSelect) {
            return;
        }
        DataBindingFragment fragment = owner.outer;
        ((FragmentRankingsBinding) fragment.binding).viewPager.setCurrentItem(position, false);
        RankingsViewmodel viewModel = (RankingsViewmodel) owner.outer.viewModel;
        // Mark only the clicked sort as selected
        MutableLiveData<List<SortBean>> sortList = viewModel.sortList;
        // The same position indexes the adapter, the pager and this list; a tap at position 2
        // leaves only item 2 with isSelect true and all others false.
        for (int index = 0; index < sortList.getValue().size(); index++) {
            sortList.getValue().get(index).isSelect = index == position;
        }
        // The items were changed in place, so the same list is set again to make LiveData notify
        // its observers.
        sortList.setValue(sortList.getValue());
        HashMap<String, Object> map = new HashMap<>();
        // The bean's value and the rank_id key go in with the map, and the returned object's
        // navigate then receives that same map.
        PayloadHandler.putAndGetTracker(bean.value, map, "rank_id").navigate(RankingsFragment.class, RankingsFragment.class, map);
    }
}
