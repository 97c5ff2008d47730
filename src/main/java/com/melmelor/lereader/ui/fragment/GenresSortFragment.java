/*
 * Hosts three tabs in a ViewPager2, each showing a GenresCellFragment for the same sort id and a
 * different status. initData reads "sort" from the arguments into the view model, and each page
 * reads that id when it is created. The tab styling is set when a tab is built and again each time
 * the selection changes.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.HashedKey;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.databinding.FragmentGenresSortBinding;
import com.melmelor.lereader.model.GenresSortViewModel;

import java.util.ArrayList;

public class GenresSortFragment extends BaseFragment<FragmentGenresSortBinding, GenresSortViewModel> {
    public static final int defaultStatus = 0;
    public final ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(2131558531);
    }

    @Override
    public final void initView() {
        // Cleared first so a rebuilt view does not append a second set of titles. The page count
        // follows this list, so it must be filled before the adapter is queried.
        tabTitles.clear();
        tabTitles.add(getString(2131951914));
        tabTitles.add(getString(2131951915));
        tabTitles.add(getString(2131951916));
        GenresSortPagerAdapter adapter = new GenresSortPagerAdapter(
                getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // The two true flags let the tabs follow adapter changes and make tab taps scroll the
        // pager smoothly. Each tab gets a custom view whose text styling is read back by the
        // selection listener below.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
                (tab, position) -> {
            tab.setCustomView(2131558532);
            TextView textView = tab.getCustomView().findViewById(2131363146);
            // Only position 0 starts in the selected style, matching the page the pager opens on.
            textView.setBackgroundResource(position == 0 ? 2131231512 : 2131231505);
            int textColor = position == 0 ? 2131100097 : 2131100068;
            textView.setTextColor(getResources().getColor(textColor));
            textView.setText(tabTitles.get(position));
        }).attach();
        //tablayout 自定义item改变颜色
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // The custom view set by the mediator is required here, since getCustomView() is
                // dereferenced without a check.
                TextView textView = tab.getCustomView().findViewById(2131363146);
                textView.setBackgroundResource(2131231512);
                textView.setTextColor(getResources().getColor(2131100097));
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(2131363146);
                textView.setBackgroundResource(2131231505);
                textView.setTextColor(getResources().getColor(2131100068));
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public final void initData() {
        // getArguments() must not be null here. A missing "sort" key gives 0, the Bundle default.
        viewModel.sortId = getArguments().getInt("sort");
    }

    public final class GenresSortPagerAdapter extends FragmentStateAdapter {

        public GenresSortPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            GenresCellFragment fragment = new GenresCellFragment();
            Bundle args = new Bundle();
            // sortId is read when the page is created, so it must already hold the value set in
            // initData.
            args.putInt("sort", viewModel.sortId);
            // Maps tab positions 0, 1 and 2 to status -1, 0 and 1.
            args.putInt("status", position - 1);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return tabTitles.size();
        }
    }
}
