/*
 * Supplies the four main tabs to a ViewPager2. A new fragment is built each time
 * FragmentStateAdapter asks for a position.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

public class MyFragmentPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Must stay in step with createFragment. Positions from 3 upward all yield a
        // ProfileFragment, so a larger count alone would add extra profile pages.
        return 4;
    }

    public MyFragmentPagerAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {

        // Position 0 gives the library page, 1 discover and 2 welfare. Every other position falls
        // through to the profile page.
        if (position == 0) {
            return new LibraryFragment();
        } else if (position == 1) {
            return new DiscoverFragment();
        } else if (position == 2) {
            return new WelfareFragment();
        }else {
            return new ProfileFragment();
        }

    }

}
