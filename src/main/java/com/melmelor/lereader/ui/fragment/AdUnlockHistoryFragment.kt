/*
 * Shows a paged list of ad unlock records with pull-to-refresh and automatic load-more, all driven
 * by AdUnlockHistoryViewModel. getBindingConfig supplies a HistoryAdapter to the layout under
 * BR.adapter. Refresh resets the page to 0 and calls loadPage, while the adapter's load-more calls
 * loadMore. The loading LiveData drives the refresh header. Item clicks are throttled and passed
 * to AdUnlockOpenConsumer.
 */
package com.melmelor.lereader.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import app.binding.HashedKey
import com.melmelor.lereader.BR
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.AdUnlockBean
import com.melmelor.lereader.databinding.FragmentAdUnlockHistoryBinding
import com.melmelor.lereader.databinding.ItemAdUnlockBinding
import com.melmelor.lereader.model.AdUnlockHistoryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.concurrent.TimeUnit

class AdUnlockHistoryFragment : BaseFragment<FragmentAdUnlockHistoryBinding, AdUnlockHistoryViewModel>() {

    /**
     * The adapter is stored only when the cache holds none under BR.adapter, so an existing one is
     * kept.
     */
    override fun getBindingConfig() = HashedKey(R.layout.fragment_ad_unlock_history).apply {
        val adapter = HistoryAdapter()
        if (cache.get(BR.adapter) == null) {
            cache.put(BR.adapter, adapter)
        }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Ignores pulls while a load is running so two loads do not overlap.
            if (viewModel.loading.value == true) {
                return@setOnRefreshListener
            }
            // Resets to the first page before reloading.
            viewModel.page = 0
            viewModel.loadPage()
        }
        // Shows the header whenever loading turns true and finishes it when false, keeping the
        // indicator in step with the view model.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initData() {
        viewModel.loadPage()
    }


    inner class HistoryAdapter : BaseQuickAdapter<AdUnlockBean, BaseDataBindingHolder<ItemAdUnlockBinding>>(R.layout.item_ad_unlock), LoadMoreModule {
        init {
            loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
            loadMoreModule.isAutoLoadMore = true
            // With this false, load-more is not triggered while the rows do not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(this)
        }

        /**
         * Binds the record, then flushes the binding at once so the row shows its data before
         * display. Clicks are throttled: within 1000 ms only the first tap reaches
         * AdUnlockOpenConsumer.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemAdUnlockBinding>, item: AdUnlockBean) {
            holder.dataBinding?.setAdUnlockBean(item)
            holder.dataBinding?.executePendingBindings()

            // 点击防抖：1秒内只响应第一次点击
            holder.itemView.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(AdUnlockOpenConsumer<Unit>(item, this, this@AdUnlockHistoryFragment))
        }
    }
}
