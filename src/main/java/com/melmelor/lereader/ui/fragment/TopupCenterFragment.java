/*
 * Backs the top-up centre screen, whose layout is bound to an option list adapter and to a click
 * handler for the top-up button. On start it fills the view model with the cached user and four
 * option rows. It then turns each amountEvent value into a tracked move to one of four history
 * pages. The tracker is called before each move, both for the history pages and for opening the
 * store.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.util.SparseArray;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.FragmentTopupBinding;
import com.melmelor.lereader.model.TopupViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.adapter.OptionAdapter;
import com.melmelor.lereader.util.CacheDiskUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import app.binding.HashedKey;

import java.util.ArrayList;

public class TopupCenterFragment extends BaseFragment<FragmentTopupBinding, TopupViewModel> {

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_topup);
        OptionAdapter adapter = new OptionAdapter();
        // Binding variables are only registered when not already present
        SparseArray params = bindingConfig.cache;
        // Slot 1 takes the OptionAdapter and slot 22 the EmptyItemBinder, so the layout can reach
        // both through these keys.
        if (params.get(1) == null) {
            params.put(1, adapter);
        }
        EmptyItemBinder listener = new EmptyItemBinder();
        if (params.get(22) == null) {
            params.put(22, listener);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {
        // The fragment itself is the lifecycle owner here. The values 0 to 3 each pick one history
        // page, and any other value does nothing because there is no default case.
        viewModel.amountEvent.observe(this, integer -> {
            switch (integer) {
                case 0:
                    // Every case logs the move with ProfileFragment as the source class before it
                    // navigates, so the tracker records the move even if navigation fails.
                    TrackerServices.getInstance().navigate(ProfileFragment.class, TopupHistoryFragment.class);
                    navigateTo(R.id.action_nav_topup_history_page);
                    break;
                case 1:
                    TrackerServices.getInstance().navigate(ProfileFragment.class, PurchaseHistoryFragment.class);
                    navigateTo(R.id.action_nav_purchase_history_page);
                    break;
                case 2:
                    TrackerServices.getInstance().navigate(ProfileFragment.class, GiftHistoryFragment.class);
                    navigateTo(R.id.action_nav_gift_history_page);
                    break;
                case 3:
                    TrackerServices.getInstance().navigate(ProfileFragment.class, AdUnlockHistoryFragment.class);
                    navigateTo(R.id.action_nav_ad_unlock_history_page);
                    break;

            }
        });
    }

    @Override
    public final void initData() {
        TopupViewModel topupViewModel = this.viewModel;
        // The user is read from the disk cache under "cache_user_info". postValue hands it to
        // observers later on the main thread, and when nothing is cached the live data keeps
        // whatever value it already held.
        User user = CacheDiskUtils.getInstance().getParcelable("cache_user_info", User.CREATOR);
        if (user != null) {
            topupViewModel.userLiveData.postValue(user);
        }
        // The four options keep this fixed order and all carry 0 as their second value. setValue
        // delivers the list at once, which requires this call to run on the main thread.
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean(BaseViewModel.getString2(2131952492), 0));
        list.add(new OptionBean(BaseViewModel.getString2(2131952493), 0));
        list.add(new OptionBean(BaseViewModel.getString2(2131952494), 0));
        list.add(new OptionBean(BaseViewModel.getString2(2131951945), 0));
        topupViewModel.optionsLiveData.setValue(list);
    }

    /**
     * Being an inner class, it reaches the fragment's activity and startActivity without holding
     * them itself.
     */
    public final class EmptyItemBinder {
        /** The top-up button: opens the store. */
        public void topUpCenter() {
            TrackerServices.getInstance().navigate(TopupCenterFragment.class, StoreActivity.class);
            startActivity(new Intent(activity, StoreActivity.class));
        }
    }
}
