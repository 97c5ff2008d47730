/*
 * Handles taps on the main container's tabs. It reports navigation from the previously stored tab
 * to the tapped one, then stores the new position in the view model's unreadCount. Finally it
 * switches viewPager2 to that page without animation. unreadCount therefore serves as the current
 * tab index. Tracking is skipped while it still holds null, for example on the first tap.
 */
package app.listeners;

import com.melmelor.lereader.bean.ClickTabListener;
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBinding;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.ui.adapter.MyFragmentPagerAdapter;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class HostTabClickListener implements ClickTabListener {
    public final ViewPagerContainerFragment fragment;
    public final MyFragmentPagerAdapter pagerAdapter;

    public HostTabClickListener(ViewPagerContainerFragment fragment, MyFragmentPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void click(int position) {
        int i = ViewPagerContainerFragment.DEFAULT_TAB_INDEX;
        // The null check guards the unboxing on the next line; with no stored value, only the
        // store and the page switch run.
        if (((HostViewModel) fragment.viewModel).unreadCount.getValue() != null) {
            int value = ((HostViewModel) fragment.viewModel).unreadCount.getValue();
            // Both lookups map 0 to library, 1 to discover, 2 to welfare and anything else to
            // profile. For example, a stored 2 and a tap at 0 report welfare to library.
            Class fromClz = value == 0 ? LibraryFragment.class : value == 1 ? DiscoverFragment.class : value == 2 ? WelfareFragment.class : ProfileFragment.class;
            Class toClz = ProfileFragment.class;
            if (position == 0) {
                toClz = LibraryFragment.class;
            } else if (position == 1) {
                toClz = DiscoverFragment.class;
            } else if (position == 2) {
                toClz = WelfareFragment.class;
            }
            TrackerServices.getInstance().navigate(fromClz, toClz);
        }
        ((HostViewModel) fragment.viewModel).unreadCount.setValue(position);
        ((FragmentViewpagerContainerBinding) fragment.binding).viewPager2.setCurrentItem(position, false);
    }
}
