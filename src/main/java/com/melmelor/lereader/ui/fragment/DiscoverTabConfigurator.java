/*
 * Names each tab after the entry at the same position in the view model's tabs list.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melmelor.lereader.model.DiscoverNewViewModel;

/**
 * TabConfigurationStrategy for DiscoverFragment. Applies tab name from
 * ViewModel tab list.
 */
public final class DiscoverTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final DiscoverFragment.DiscoverFragmentHolder holder;

    public DiscoverTabConfigurator(DiscoverFragment.DiscoverFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int defaultIndex = DiscoverFragment.DEFAULT_INDEX;
        // tabs must already hold a list with an entry for every position the mediator asks for. An
        // unset LiveData value or a shorter list makes this call throw.
        tab.setText(((DiscoverNewViewModel) holder.fragment.viewModel).tabs.getValue().get(position).getName());
    }
}
