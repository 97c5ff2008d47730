/*
 * Backs a two-page ViewPager2 with fragments the caller assigns to its fields. Position 0 returns
 * systemNotificationFragment and any other position returns messageFragment.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melmelor.lereader.ui.fragment.MessageFragment;
import com.melmelor.lereader.ui.fragment.SystemNotificationFragment;

public class MessageFragmentPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    /**
     * Both fields must be assigned before the pager requests its first page, because
     * createFragment returns them as they are.
     */
    public MessageFragment messageFragment;
    public SystemNotificationFragment systemNotificationFragment;

    public MessageFragmentPagerAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {

        // Only 0 and 1 occur, since getItemCount is 2.
        if (position == 0) {
            return systemNotificationFragment;
        } else{
            return messageFragment;
        }

    }

}
