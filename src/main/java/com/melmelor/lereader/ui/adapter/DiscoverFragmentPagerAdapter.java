/*
 * Supplies the fragments of a ViewPager2 tab pager from the tab list held in viewModel. viewModel
 * must be assigned, with a non-null tab list, before the pager asks for a count or a page. Page 0
 * is always the home page, whatever its tab says; other pages are chosen by tab type, with
 * rankings and genres tabs getting their own fragments and any other type a custom tab fragment.
 * getFragmentClass and createFragment make the same choice, one returning the class and the other
 * a new instance.
 */
package com.melmelor.lereader.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melmelor.lereader.bean.TabId;
import com.melmelor.lereader.model.DiscoverNewViewModel;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;
import com.melmelor.lereader.ui.fragment.GenresFragment;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.RankingsFragment;

public class DiscoverFragmentPagerAdapter extends FragmentStateAdapter {

    public DiscoverNewViewModel viewModel;

    public DiscoverFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
    
    public final Class getFragmentClass(int position) {
        if (position == 0) {
            return HomeFragment.class;
        } else {
        int type = viewModel.tabs.getValue().get(position).getType();
        if (type == TabId.RankingsId.getType()) {
            return RankingsFragment.class;
        } else if (type == TabId.GenresId.getType()) {
            return GenresFragment.class;
        } else {
            return CustomTabFragment.class;
        }
        }
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new HomeFragment();
        } else {
        int type = viewModel.tabs.getValue().get(position).getType();
        if (type == TabId.RankingsId.getType()) {
            return new RankingsFragment();
        } else if (type == TabId.GenresId.getType()) {
            return new GenresFragment();
        } else {
            // Only custom tabs need an id. It is passed in the arguments bundle under "tab_id", so
            // the fragment keeps it when it is recreated.
            int tabId = viewModel.tabs.getValue().get(position).getId();
            Fragment fragment = new CustomTabFragment();
            Bundle args = new Bundle();
            args.putInt("tab_id", tabId);
            fragment.setArguments(args);
            return fragment;
        }
     }
    }

    @Override
    public final int getItemCount() {
        // The page count follows the current tab list, whose index 0 is the entry shown as the
        // home page.
        return viewModel.tabs.getValue().size();
    }
}
