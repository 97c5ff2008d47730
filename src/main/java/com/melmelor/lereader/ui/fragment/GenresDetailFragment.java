/*
 * Shows one genre as three tabs, each a GenresSortFragment page that receives its position as the
 * "sort" argument. initView fills the tab titles, attaches the pager and links the tabs. initData
 * copies "book_type" into this fragment's view model and into the activity-scoped one, and shows
 * "pick_title" in the toolbar; without arguments the toolbar is hidden.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.HashedKey;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.databinding.FragmentGenresDetailBinding;
import com.melmelor.lereader.model.GenresDetailViewModel;
import com.melmelor.lereader.wiget.CommonBackListener;

import java.util.ArrayList;

public class GenresDetailFragment extends BaseFragment<FragmentGenresDetailBinding, GenresDetailViewModel> {

    /**
     * Used for both the page count and the tab labels, so it must be filled before the adapter is
     * attached.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final HashedKey getBindingConfig() {
        return new HashedKey(R.layout.fragment_genres_detail);
    }

    @Override
    public final void initView() {
        // The list is a field that outlives the view, so it is cleared first to keep a recreated
        // view from holding six titles.
        titles.clear();
        titles.add(getString(2131951917));
        titles.add(getString(2131951918));
        titles.add(getString(2131951919));
        binding.includeToolbar.backButton.setOnClickListener(new CommonBackListener(this));
        DetailPagerAdapter adapter = new DetailPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // smoothScroll is false here, so a tab tap jumps straight to its page.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // binding variable 36 of the toolbar holds its title
            binding.includeToolbar.setVariable(36, bundle.getString("pick_title"));
            viewModel.genreId = bundle.getInt("book_type");
            GenresDetailViewModel activityViewModel = getActivityViewModel(GenresDetailViewModel.class);
            // The activity-scoped copy lets other fragments that share the activity, such as
            // GenresCellFragment through its detail field, see the same genre.
            activityViewModel.genreId = bundle.getInt("book_type");
        } else {
            binding.includeToolbar.getRoot().setVisibility(View.GONE);
        }
    }

    public final class DetailPagerAdapter extends FragmentStateAdapter {


        public DetailPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            Fragment fragment = new GenresSortFragment();
            Bundle bundle = new Bundle();
            // The page position becomes the sort value; for example, the third tab gets sort 2.
            bundle.putInt("sort",position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // Equals the number of titles, which is three after initView.
            return titles.size();
        }
    }
}
