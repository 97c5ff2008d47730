/*
 * Shows the user's vouchers as a paged list. The binding config puts a VoucherAdapter in slot 1
 * and a ClickProxy in slot 22 of the HashedKey cache. initView routes the view model's toast
 * events to a RouterObserver. initData clears the view model's earlier subscriptions, publishes
 * three empty-state strings and starts loadVouchers. The adapter asks for further pages through
 * its load-more module and cuts each voucher's deadline to ten characters before binding the row.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;

import app.binding.HashedKey;
import app.callbacks.CallbackHandler;
import app.callbacks2.RouterObserver;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.VoucherBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.databinding.FragmentVoucherBinding;
import com.melmelor.lereader.databinding.ItemVoucherBinding;
import com.melmelor.lereader.model.VoucherViewModel;
import com.melmelor.lereader.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class VoucherFragment extends BaseFragment<FragmentVoucherBinding, VoucherViewModel> {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_voucher);
        VoucherAdapter adapter = new VoucherAdapter();
        SparseArray bindingParams = config.cache;
        // Each slot is filled only while it is empty, so entries already present are kept.
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        ClickProxy placeholder = new ClickProxy();
        SparseArray params = config.cache;
        if (params.get(22) == null) {
            params.put(22, placeholder);
        }
        return config;
    }

    @Override
    public final void initView() {
        viewModel.toastEvent.observe(getViewLifecycleOwner(), new RouterObserver(this, 6));
    }

    @Override
    public final void initData() {
        // Clearing first drops the subscriptions from an earlier run before the new load starts.
        if (viewModel.disposables != null) {
            viewModel.disposables.clear();
        }

        // The three localized empty-state lines are rebuilt and published on every initData call.
        ArrayList<String> codes = new ArrayList<>();
        codes.add(BaseViewModel.getString2(R.string.string_no_vouchers_1));
        codes.add(BaseViewModel.getString2(R.string.string_no_vouchers_2));
        codes.add(BaseViewModel.getString2(R.string.string_no_vouchers_3));
        viewModel.codesLiveData.setValue(codes);

        viewModel.loadVouchers();
    }

    /**
     * Holds only the outer fragment and is placed in binding slot 22.
     */
    public final class ClickProxy {
        public final VoucherFragment outer = VoucherFragment.this;
    }

    public final class VoucherAdapter extends BaseQuickAdapter<VoucherBean, BaseDataBindingHolder> implements LoadMoreModule {
        public final VoucherFragment fragment = VoucherFragment.this;

        public VoucherAdapter() {
            super(R.layout.item_voucher);
            // Auto load-more is on, but it stays off while the first page does not fill the
            // screen, so a short list sends no further page requests.
            getLoadMoreModule().setOnLoadMoreListener(new CallbackHandler(this, 18));
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        @NotNull
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            // Builds the module that getLoadMoreModule returns for this adapter.
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder baseViewHolder, VoucherBean voucherBean) {
            // Keeps characters 0 to 9 of the deadline, so a 19-character value becomes 10
            // characters; empty, null or short values pass unchanged. The bean itself is changed,
            // so a later rebind sees the value already cut.
            if (!StringUtils.isEmpty(voucherBean.getDeadlineAt())) {
                if (voucherBean.getDeadlineAt().length() > 10) {
                    voucherBean.setDeadlineAt(voucherBean.getDeadlineAt().subSequence(0, 10).toString());
                }
            }
            ((ItemVoucherBinding) baseViewHolder.getDataBinding()).setBean(voucherBean);
            ((ItemVoucherBinding) baseViewHolder.getDataBinding()).executePendingBindings();
        }
    }
}
