/*
 * Shows one tab of the discover list, with pull-to-refresh, backed by DiscoverViewModel. The tab
 * id comes from the fragment arguments and is passed to loadModule. initView wires the adapter's
 * listener to navigation, activity launches and tracking calls. It also hooks the refresh layout
 * to the view model's refreshing flag and adds two scroll listeners: one toggles binding.imageView
 * and reports visible books through trackDisplay, the other signals the grandparent
 * ViewPagerContainerFragment when a drag starts. A one-second interval stream is restarted on
 * every section title exposure, kept in refreshDisposable, and disposed in onDestroy.
 */
package com.melmelor.lereader.ui.fragment;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashedKey;
import app.callbacks.CallbackHandler;
import app.callbacks2.ActionObserver2;
import mapping.IntervalMapper;
import app.observer.SwitchingCallback;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.databinding.FragmentTabCustomBinding;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自定义标签碎片，继承自 {@link BaseFragment}，用于展示自定义 Tab 的内容。
 */
public class CustomTabFragment extends BaseFragment<FragmentTabCustomBinding, DiscoverViewModel>  {

    /**
     * Fallback tab id used when the arguments carry no "tab_id".
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Grows by one entry on every section title exposure, duplicates included; it is cleared in
     * onDestroy only when a live interval subscription is disposed there.
     */
    public final ArrayList<SectionTitleBean> sectionTitles = new ArrayList<>();


    /**
     * Read in initView, then passed to loadModule and forwarded in the pick-screen bundle so the
     * next screen knows the tab.
     */
    public int tabId;

    /**
     * Returns a config for fragment_tab_custom whose cache holds a new DiscoverAdapter in slot 1
     * and a new PlaceholderProvider in slot 22; an existing value in a slot is kept and the new
     * object is dropped.
     */
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_tab_custom);
        DiscoverAdapter discoverAdapter = new DiscoverAdapter();
        // 仅在对应绑定变量尚未设置时添加
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, discoverAdapter);
        }
        PlaceholderProvider placeholderProvider = new PlaceholderProvider();
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, placeholderProvider);
        }
        return config;
    }

    @Override
    public final void initView() {
        // getArguments() must be non-null here or this call throws; an argument bundle without the
        // key yields DEFAULT_TAB.
        tabId = getArguments().getInt("tab_id", DEFAULT_TAB);

        DiscoverAdapter adapter = binding.mAdapter;
        // Every navigation branch below also writes App.currentActivityIndex and
        // App.resumedActivityCount, recording where the user came from.
        adapter.clickListener = new DiscoverAdapter.DiscoverClickListener() {
            @Override
            public void onSectionTitleExposed(SectionTitleBean title) {
                sectionTitles.add(title);
                // Cancels the previous interval subscription first, so at most one stream runs and
                // each new exposure restarts the count from zero.
                if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
                    DisposableHelper.dispose(refreshDisposable);
                }
                // Emits 0, 1, 2, … once a second starting immediately, delivered on the main
                // thread; IntervalMapper decides when takeWhile ends the stream, and each tick
                // goes to SwitchingCallback.
                Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
                Observable<Long> mapped = ticks.takeWhile(new IntervalMapper(CustomTabFragment.this, 15));
                LambdaObserver subscriber = new LambdaObserver<>(new SwitchingCallback(CustomTabFragment.this, 15), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                mapped.subscribe(subscriber);
                // Keeps the observer itself as the disposable so the next exposure or onDestroy
                // can cancel it.
                refreshDisposable = subscriber;
            }

            @Override
            public void onSectionTitleClicked(SectionTitleBean item) {
                // Titles with a hidden arrow do nothing on click: no navigation and no tracking.
                if (!item.isHideArrow()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pick_title", item.getTitle());
                    bundle.putInt("pick_tag", item.getModuleId());
                    bundle.putString("source_path", "mall_book");
                    bundle.putInt("originId", item.getModuleId());
                    // Unwraps the title's time holder with get() and passes the result on as a
                    // long.
                    bundle.putLong("discount_time", item.getTime().get());
                    bundle.putInt("tab_id", tabId);
                    navigateWithArgs(R.id.action_discoverFragment_to_pickFragment, bundle);
                    App.currentActivityIndex = OriginEnum.HOME.ordinal();
                    App.resumedActivityCount = item.getModuleId();
                    TrackerServices.getInstance().navigate(DiscoverFragment.class, PickFragment.class);
                    TrackerFactory.INSTANCE.trackActionModule(pageTracker, "mallTitleClick", item.getTitle(), "module", item.getModuleId(), null);
                }
            }

            @Override
            public void onBookClicked(DiscoverBean item) {
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", item.getBookId());
                bundle.putString("source_path", "mall_book");
                // The item's list index is sent as both "order" and "originId".
                bundle.putInt("order", item.index);
                bundle.putInt("originId", item.index);
                navigateWithArgs(R.id.action_discoverFragment_to_detailFragment, bundle);
                App.currentActivityIndex = OriginEnum.HOME.ordinal();
                App.resumedActivityCount = item.index;

                HashMap<String, Object> readInfo = new HashMap();
                readInfo.put("chapter_id", item.getBookId());
                TrackerServices.getInstance().navigate(DiscoverFragment.class, DetailFragment.class, readInfo);

                TrackerFactory.INSTANCE.trackActionModule(pageTracker, "mallBookClick", item.getBookId() + "", "book_id", item.index, item.module);
            }

            @Override
            public void onBannerClicked(BannerBean item) {
                // Only types 1 and 2 open anything; for any other type the App fields and
                // banner_id are still set, but no navigate event is sent because targetClass stays
                // null.
                int bannerType = item.getBannerType();
                HashMap<String, Object> readInfo = new HashMap();
                Class targetClass = null;
                if (bannerType == 1) {
                    // Detail and read targets are checked separately, so if both are true both
                    // screens open and targetClass ends as ReadActivity.
                    if (item.isDetailTarget()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", item.getBookId());
                        bundle.putString("source_path", "mall_banner");
                        bundle.putInt("originId", item.getId());
                        navigateWithArgs(R.id.action_discoverFragment_to_detailFragment, bundle);

                        readInfo.put("book_id", item.getBookId());
                        targetClass = DetailFragment.class;
                    }
                    if (item.isReadTarget()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", item.getBookId());
                        bundle.putInt("originId", item.getId());
                        Intent intent = new Intent(getContext(), ReadActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        readInfo.put("book_id", item.getBookId());
                        targetClass = ReadActivity.class;
                    }
                }else if (bannerType == 2){
                    String url = item.getUrl();
                    Intent intent = new Intent(activity, BridgeActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("source_path", "mall_banner");
                    activity.startActivity(intent);
                    readInfo.put("url", url);
                    targetClass = BridgeActivity.class;
                }
                App.currentActivityIndex = OriginEnum.BANNER.ordinal();
                App.resumedActivityCount = item.getId();

                readInfo.put("banner_id", item.getId());
                if (targetClass != null) {
                    TrackerServices.getInstance().navigate(DiscoverFragment.class, targetClass, readInfo);
                }
            }
        };
        adapter.lifecycleOwner = getViewLifecycleOwner();
        RefreshLayout refreshLayout = binding.mboundView0;
        refreshLayout.setOnRefreshListener(new CallbackHandler(this, 12));
        viewModel.refreshing.observe(getViewLifecycleOwner(), new ActionObserver2(refreshLayout, 6));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast assumes the list uses a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Position 0 is bumped to 1, so the first row is never part of display tracking.
                if (firstItemPosition == 0){
                    firstItemPosition = 1;
                }
                //获取最后一个可见View的位置
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int scrollOffset = recyclerView.computeVerticalScrollOffset();

                // State 0 is idle and 1 is dragging. When idle, the image shows only after
                // scrolling past one screen height: an offset of 2500 px on a 2000 px screen shows
                // it, 1500 px hides it.
                if (newState == 0){
                    if (scrollOffset > ScreenUtils.getScreenHeight()) {
                        binding.imageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageView.setVisibility(View.INVISIBLE);
                    }
                    trackDisplay(firstItemPosition, lastItemPosition);
                } else if (newState == 1){//拖动
                    binding.imageView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Reacts only to the start of a drag, pushing true into the grandparent's debounceSubject.
        // Each null check returns early, so a detached fragment or one not nested two levels deep
        // does nothing.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == 1) {
                    if (activity == null) return;
                    if (getParentFragment() == null || getParentFragment().getParentFragment() == null) return;
                    if (((ViewPagerContainerFragment) getParentFragment().getParentFragment()).debounceSubject == null) return;
                    ((ViewPagerContainerFragment) getParentFragment().getParentFragment()).debounceSubject.onNext(true);
                }
            }
        });

    }

    @Override
    public final void initData() {
        // Loading is started before the gradient pairs are written into slots 0 to 2 of the view
        // model's gradientColors array.
        viewModel.loadModule(tabId);

        viewModel.gradientColors[0] = new Pair<>(0xFFFFE8E2, 0xFFFFF8F6);
        viewModel.gradientColors[1] = new Pair<>(0xFFFFF7E2, 0xFFFFFCF6);
        viewModel.gradientColors[2] = new Pair<>(0xFFE3EEFF, 0xFFF4F7FF);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            DisposableHelper.dispose(refreshDisposable);
            sectionTitles.clear();
        }
    }

    /**
     * Current interval subscription; null until the first section title exposure.
     */
    public LambdaObserver refreshDisposable;
    /**
     * Wall-clock time in milliseconds of the last exposure report; it starts at 0, so the first
     * idle scroll always reports.
     */
    public long lastTrackTime;
    // 每 10 秒最多上报一次可见书籍的曝光
    private void trackDisplay(int firstItemPosition, int lastItemPosition) {
        // Both ends are clamped to the last index: with 10 items, a range of 8 to 12 becomes 8 to
        // 9. Only DiscoverBean rows are reported, and any exception thrown inside is caught and
        // dropped.
        try {
            if (viewModel.items.getValue() != null && viewModel.items.getValue().data != null) {
                List<MultiItemEntity> items = viewModel.items.getValue().data;
                if (lastItemPosition >= items.size()) {
                    lastItemPosition = items.size() - 1;
                }
                if (firstItemPosition >= items.size()) {
                    firstItemPosition = items.size() - 1;
                }
                // The timestamp is set before the loop, so a visible range without books still
                // uses up the 10-second window.
                if (System.currentTimeMillis() - lastTrackTime >= 10 * 1000) {
                    lastTrackTime = System.currentTimeMillis();
                    HashMap param = new HashMap();
                    for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                        MultiItemEntity read = items.get(i);
                        if (read instanceof DiscoverBean) {
                            DiscoverBean it = (DiscoverBean) read;
                            TrackerFactory.INSTANCE.trackDisplay(pageTracker, "mall_book", it.getBookId() + "", "book", 0);
                        }
                    }
                }
            }
        }catch (Exception ignore){
        }
    }

    // 作为绑定变量 22 传入布局
    public final class PlaceholderProvider {
        /**
         * Gives the layout access to the enclosing fragment through this reference.
         */
        public final CustomTabFragment outer = CustomTabFragment.this;


    }
}
