/*
 * Shows a refreshable list of discover items that loads more on its own, with an optional
 * countdown. initData copies the title, module, source and category ids from the arguments into
 * the view model and passes "discount_time" to updateCountdown. If countdownEvent is then positive
 * and no ticker is running, it starts a one-second tick stream, keeps its subscription in
 * countdownDisposable and disposes it in onDestroy. Pull-to-refresh resets pageNum to 1 and calls
 * loadModuleMore; the adapter's load-more goes to PickLoadMoreListener. loadingState drives the
 * spinner through PickRefreshObserver.
 */
package com.melmelor.lereader.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableLong;

import app.binding.HashedKey;
import app.callbacks.CallbackHandler;
import dispatch.CountdownTickFunction;
import app.observer.DispatchingListener;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.databinding.FragmentPickBinding;
import com.melmelor.lereader.databinding.ItemBookcoverPickBinding;
import com.melmelor.lereader.model.PickViewModel;
import com.melmelor.lereader.wiget.CommonBackListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class PickFragment extends BaseFragment<FragmentPickBinding,PickViewModel> {
    public static final int PLACEHOLDER_TAG = 0;
    /**
     * Null until a countdown starts. It is checked before starting, so a repeated initData while
     * the fragment lives does not start a second ticker.
     */
    public LambdaObserver countdownDisposable;

    public PickFragment() {
        new TimersBean();
        new ObservableLong();
    }

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_pick);
        // Built on every call; it is dropped if slot 1 already holds a value.
        PickAdapter adapter = new PickAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        //变量1未绑定时放入adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        binding.toolbar.backButton.setOnClickListener(new CommonBackListener(this));
        refreshLayout.setOnRefreshListener(refresh -> {
            // Resets paging so that loadModuleMore fetches the first page.
            viewModel.pageNum = 1;
            viewModel.loadModuleMore();
        });
        // Tied to the view lifecycle, so recreating the view does not add a second observer.
        viewModel.loadingState.observe(getViewLifecycleOwner(),new PickRefreshObserver(refreshLayout));

        // A null typeface keeps the default font family and only applies the bold style.
        binding.timer.tipText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            //设置标题
            binding.toolbar.setVariable(36, bundle.getString("pick_title"));
            // Missing "pick_tag" or "originId" read as 0, while a missing "tab_id" reads as -1.
            viewModel.moduleId = bundle.getInt("pick_tag");
            viewModel.sourceId = bundle.getInt("originId");
            viewModel.categoryId = bundle.getInt("tab_id", -1);

            // Passed on even when it is 0; the countdown starts only if countdownEvent comes out
            // above 0.
            long discount_time_end = bundle.getLong("discount_time", 0L);

            viewModel.updateCountdown(discount_time_end);

            //如果有活动
            if(viewModel.countdownEvent.getValue() > 0 &&
                    (countdownDisposable == null || countdownDisposable.isDisposed())){
                // Ticks start at once (delay 0), then follow every second, and are moved to the
                // main thread before the time-left check.
                Observable ticks = new ObservableTakeWhile<>(
                        Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()),
                        new CountdownTickFunction(this, 11));
                // Only onNext is handled, by CallbackHandler. Errors go to RxJava's missing-error
                // handler, and completion does nothing. The stream ends when CountdownTickFunction
                // returns false.
                LambdaObserver observer = new LambdaObserver<>(new CallbackHandler(this, 16), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                ticks.subscribe(observer);
                // LambdaObserver is itself the Disposable, so keeping it is enough to stop the
                // interval later.
                countdownDisposable = observer;
            }
        }

        // Loads the list whether or not arguments were present.
        viewModel.loadModuleMore();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        //取消计时器
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            // LambdaObserver holds its upstream as an AtomicReference, so this cancels the
            // interval. Because it runs in onDestroy, the countdown outlives view recreation.
            DisposableHelper.dispose(countdownDisposable);
        }
    }

    /**
     * Implementing LoadMoreModule makes BaseQuickAdapter create its load-more module through
     * addLoadMoreModule. Without it, getLoadMoreModule would have nothing to return.
     */
    public final class PickAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemBookcoverPickBinding>> implements LoadMoreModule{
        public final PickFragment fragment = PickFragment.this;

        public PickAdapter() {
            super(R.layout.item_bookcover_pick);

            // Inflated with no parent using the fragment's activity. So activity must already be
            // set when getBindingConfig builds this adapter.
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.view_placeholder_storelist, null);

            setEmptyView(emptyView);
            getLoadMoreModule().setOnLoadMoreListener(new PickLoadMoreListener(this));
            getLoadMoreModule().setAutoLoadMore(true);
            // Unlike the message list, load-more here may fire even when the first page does not
            // fill the screen.
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            setOnItemClickListener(new DispatchingListener(this, 11));
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemBookcoverPickBinding> holder, DiscoverBean item) {
            holder.getDataBinding().setDiscover(item);
            holder.getDataBinding().executePendingBindings();
        }

        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // Ignores the argument and builds the module on this adapter.
            return new BaseLoadMoreModule(this);
        }
    }
}
