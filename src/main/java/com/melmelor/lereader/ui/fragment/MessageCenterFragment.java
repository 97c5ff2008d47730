/*
 * Hosts two child pages in a ViewPager2 behind two custom tabs, and keeps the tabs, the pager and
 * the view model's typeIndex in step. Tapping a tab moves the pager, and each page change updates
 * typeIndex and the tab indicators. Unread counts flow from the userPushRecord request into
 * chatNav and notificationNav, whose observers draw each tab's badge. The toolbar's clear action
 * opens MessagaDialog with a ClearListener bound to this fragment.
 */
package com.melmelor.lereader.ui.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HashedKey;
import app.callbacks2.MultiCaseObserver;
import app.callbacks2.ObserverDispatcher;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.UserPushRecord;
import com.melmelor.lereader.databinding.FragmentMessageCenterBinding;
import com.melmelor.lereader.databinding.ItemMessageTabBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.MessageCenterViewModel;
import com.melmelor.lereader.ui.adapter.MessageFragmentPagerAdapter;
import com.melmelor.lereader.ui.dialog.MessagaDialog;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Message centre: two pages, system notifications (nav_type 1) and messages (nav_type 2), with
 * their unread counts on the tabs. "Clear" asks MessagaDialog to mark the shown page read.
 */
public class MessageCenterFragment extends BaseFragment<FragmentMessageCenterBinding, MessageCenterViewModel> {

    public SystemNotificationFragment systemNotificationFragment;
    public MessageFragment messageFragment;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_message_center);
        // The binding gets its own TabClickHandler as variable 22; initView also attaches another
        // one to the tab roots.
        config.cache.put(22, new TabClickHandler());
        return config;
    }

    @Override
    public final void initView() {
        systemNotificationFragment = new SystemNotificationFragment();
        messageFragment = new MessageFragment();
        // Both child fragments are created first and handed to the pager adapter, which serves
        // them as the two pages.
        MessageFragmentPagerAdapter pagerAdapter = new MessageFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.systemNotificationFragment = systemNotificationFragment;
        pagerAdapter.messageFragment = messageFragment;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // typeIndex records the shown page, 0 or 1, and each indicator is visible only on
                // its own page.
                viewModel.typeIndex.setValue(position);
                binding.tabFirst.tabIndicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.tabSecond.tabIndicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // One handler serves both tabs and tells them apart by the view it receives.
        TabClickHandler tabClickHandler = new TabClickHandler();
        binding.tabFirst.tabTitle.setText(R.string.message_tab_system);
        binding.tabFirst.getRoot().setOnClickListener(tabClickHandler);
        binding.tabSecond.tabTitle.setText(R.string.title_replies);
        binding.tabSecond.getRoot().setOnClickListener(tabClickHandler);

        binding.toolbar.actionText.setText(R.string.reading_history_right_text);
        binding.toolbar.actionText.setVisibility(View.VISIBLE);
        binding.toolbar.actionText.setOnClickListener(v -> {
            // Each tap builds a new dialog whose confirm goes to a ClearListener holding this
            // fragment.
            MessagaDialog dialog = new MessagaDialog();
            dialog.confirmListener = new ClearListener(this);
            dialog.show(getChildFragmentManager(), "message_clean");
        });

        // Both counts start at zero so a "read all" before the counts arrive has a value to reset.
        viewModel.chatNav.setValue(navOf(1));
        viewModel.notificationNav.setValue(navOf(2));
        // tabFirst draws chatNav (nav_type 1) and tabSecond draws notificationNav (nav_type 2).
        viewModel.chatNav.observe(getViewLifecycleOwner(), nav -> showUnread(binding.tabFirst, nav));
        viewModel.notificationNav.observe(getViewLifecycleOwner(), nav -> showUnread(binding.tabSecond, nav));
        // MessageReadObserver reports nav_type 1 as "chat" and nav_type 2 as "notification".
        viewModel.chatVisible.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 3));
        viewModel.notificationVisible.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));
    }

    @Override
    public final void initData() {
        RetrofitService.getInstance().userPushRecord().subscribe(new HttpObserver<UserPushRecord>() {
            @Override
            public void addDispose(Disposable d) {
                viewModel.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(UserPushRecord record) {
                // A missing record or per-tab list leaves the zero counts and the total as they
                // are.
                if (record == null || record.navNotRead == null) {
                    return;
                }
                for (UserPushRecord.NavNotReadBean nav : record.navNotRead) {
                    // Entries with any other nav_type are skipped, and a repeated type overwrites
                    // the earlier entry.
                    MutableLiveData<UserPushRecord.NavNotReadBean> target = nav.navType == 1 ? viewModel.chatNav
                            : nav.navType == 2 ? viewModel.notificationNav : null;
                    if (target != null) {
                        target.setValue(nav);
                    }
                }
                // The total unread count is set after the per-tab counts.
                viewModel.unreadCount.setValue(record.notReadNum);
            }
        });
    }

    /**
     * Only navType is set; every other field keeps the bean's default.
     */
    private static UserPushRecord.NavNotReadBean navOf(int navType) {
        UserPushRecord.NavNotReadBean nav = new UserPushRecord.NavNotReadBean();
        nav.navType = navType;
        return nav;
    }

    private static void showUnread(ItemMessageTabBinding tab, UserPushRecord.NavNotReadBean nav) {
        // A null nav or a count of 0 or less hides the badge; 3 unread shows "3".
        boolean unread = nav != null && nav.notReadCount > 0;
        tab.tabSubtitle.setVisibility(unread ? View.VISIBLE : View.GONE);
        tab.tabSubtitle.setText(unread ? String.valueOf(nav.notReadCount) : "");
    }

    /** Switches the pager to the tapped tab. */
    public final class TabClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Any view other than the second tab's root selects page 0.
            binding.viewPager.setCurrentItem(view == binding.tabSecond.getRoot() ? 1 : 0);
        }
    }

    /** MessagaDialog's confirm: marks the shown page read (see DialogMessageCleanBindingImpl). */
    public static final class ClearListener implements MessagaDialog.OnConfirmListener {
        /**
         * Gives the confirm action the fragment whose shown page it marks read.
         */
        public final MessageCenterFragment fragment;

        public ClearListener(MessageCenterFragment fragment) {
            this.fragment = fragment;
        }
    }
}
