/*
 * Shows the home discover list in a RecyclerView fed by the view model's items, with a
 * DiscoverAdapter and a click proxy placed in binding slots 1 and 22. initView gives the adapter
 * callbacks that open the pick or detail page, or route a banner, after writing the origin into
 * App static fields and sending tracking events. Each section title exposure is recorded in
 * sectionTitles and, if no ticker is live, starts a one-second ticker kept in refreshTimer, which
 * onDestroy disposes. Scroll and visibility listeners toggle a back-to-top image, report visible
 * books and notify the grandparent pager fragment of drags. initData loads all modules and fills
 * three gradient colour pairs.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.databinding.FragmentHomeBinding;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import actions.FragmentAction;
import app.binding.HashedKey;
import app.callbacks.ActionAdapter;
import app.callbacks.CallbackAdapter;
import app.callbacks2.DeepLinkObserver;
import app.format.RecyclerViewVisibility;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.functions.Function3;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, DiscoverViewModel> {

    /**
     * Observer of the once-per-second ticker; while it is non-null and not disposed, further title
     * exposures do not start a second ticker.
     */
    public LambdaObserver refreshTimer;
   /**
    * Exposed section titles, holding at most one entry per module id because a new exposure
    * removes any entry with the same id before appending itself.
    */
   public final ArrayList<SectionTitleBean> sectionTitles = new ArrayList<>();

    /**
     * Wall-clock millis of the last scroll-idle display report; it starts at 0, so the first idle
     * scroll always reports.
     */
    public long lastDisplayTime;

    @Override
    public final HashedKey getBindingConfig() {
        // Each slot is filled only when empty, so a value already cached under key 1 or 22 is kept
        // and the new instance is dropped.
        HashedKey config = new HashedKey(R.layout.fragment_home);
        DiscoverAdapter adapter = new DiscoverAdapter();
        SparseArray bindingParams = config.cache;
        // binding variable 1: adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        HomeClickProxy clickProxy = new HomeClickProxy();
        // binding variable 22: click proxy
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, clickProxy);
        }
        return config;
    }

    @Override
    public final void onDestroy() {
        // The parent's teardown runs first; the ticker is then disposed, and the title list is
        // cleared in the same branch.
        super.onDestroy();
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            LambdaObserver consumerObserver = refreshTimer;
            DisposableHelper.dispose(consumerObserver);
            sectionTitles.clear();
        }
    }

    public static final int ZERO = 0;

    public final class HomeClickProxy {
        public final HomeFragment outer = HomeFragment.this;


    }

    @Override
    public final void initView() {
        // A zero change duration makes item change rebinds swap content at once instead of playing
        // the default change animation.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        // The adapter is read back from the binding, where getBindingConfig put it in slot 1; its
        // listener and lifecycle owner are set here.
        DiscoverAdapter adapter = binding.mAdapter;
        adapter.clickListener = new DiscoverAdapter.DiscoverClickListener() {
            @Override
            public void onSectionTitleExposed(SectionTitleBean titleBean) {
                // A non-empty list is scanned for the same module id. Example: the list holds
                // module 5 with time 30; a new module-5 title takes time 30, the old entry is
                // removed and the new one is appended. Both branches append, so the check only
                // skips the scan.
                if (sectionTitles.size() > 0) {
                    Iterator<SectionTitleBean> iterator = sectionTitles.iterator();
                    while (iterator.hasNext()) {
                        SectionTitleBean next = iterator.next();
                        if (next.getModuleId() == titleBean.getModuleId()) {
                            titleBean.setTime(next.getTime().get());
                            iterator.remove();//移除
                        }
                    }
                    sectionTitles.add(titleBean);
                } else {
                    sectionTitles.add(titleBean);
                }

                // start a once-per-second ticker if none is running
                if (refreshTimer == null || refreshTimer.isDisposed()) {
                    // The interval emits at once and then every second, on the main thread.
                    // ObservableTakeWhile ends the stream when the CallbackAdapter predicate
                    // returns false, and each tick goes to the FragmentAction consumer.
                    Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread());
                    Observable countdown = new ObservableTakeWhile<>(ticks, new CallbackAdapter(HomeFragment.this, 14));
                    LambdaObserver observer = new LambdaObserver<>(new FragmentAction(HomeFragment.this, 18), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    countdown.subscribe(observer);
                    // The observer is kept so the next exposure sees a live ticker and so
                    // onDestroy can dispose it.
                    refreshTimer = observer;
                }
            }

            @Override
            public void onSectionTitleClicked(SectionTitleBean titleBean) {
                // Titles whose arrow is hidden do not respond to clicks.
                if (!titleBean.isHideArrow()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pick_title", titleBean.getTitle());
                    bundle.putInt("pick_tag", titleBean.getModuleId());
                    bundle.putString("source_path", "mall_book");
                    bundle.putInt("originId", titleBean.getModuleId());
                    // The title's current time value travels to the pick page as discount_time.
                    bundle.putLong("discount_time", titleBean.getTime().get());
                    App.currentActivityIndex = OriginEnum.HOME.ordinal();
                    // The HOME ordinal and the module id are written into App statics before
                    // navigation, so they are set when the pick page opens.
                    App.resumedActivityCount = titleBean.getModuleId();
                    navigateWithArgs(R.id.action_home_pick, bundle);
                    TrackerServices.getInstance().navigate(HomeFragment.class, PickFragment.class);
                    TrackerFactory.INSTANCE.trackActionModule(pageTracker, "mallTitleClick", titleBean.getTitle(),
                            "module", titleBean.getModuleId(), null);
                }
            }

            @Override
            public void onBookClicked(DiscoverBean bookBean) {

                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookBean.getBookId());
                bundle.putString("source_path", "mall_book");
                bundle.putInt("order", bookBean.index);
                // The item's list index is sent both as order and as originId.
                bundle.putInt("originId", bookBean.index);

                navigateWithArgs(R.id.action_home_detail, bundle);

                HashMap<String, Object> params = new HashMap<>();
                params.put("book_id", bookBean.getBookId());
                params.put("home_recommend_id", bookBean.index);
                App.currentActivityIndex = OriginEnum.HOME.ordinal();
                // Same origin bookkeeping as for titles, but the book's index is stored instead of
                // a module id.
                App.resumedActivityCount = bookBean.index;
                TrackerServices.getInstance().navigate(HomeFragment.class, DetailFragment.class, params);
                // The int book id is turned into a string by concatenating it with an empty
                // string, because the tracker takes a string id here.
                TrackerFactory.INSTANCE.trackActionModule(pageTracker, "mallBookClick", bookBean.getBookId()+"",
                        "book_id", bookBean.index, bookBean.module);
            }

            @Override
            public void onBannerClicked(BannerBean entity) {
                HashMap<String, Object> params = new HashMap<>();
                // A banner records the BANNER ordinal and its own id as the origin, then leaves
                // navigation to RouteUtils with a TargetBean built from its target, book, chapter
                // and url.
                App.currentActivityIndex = OriginEnum.BANNER.ordinal();
                App.resumedActivityCount = entity.getId();
                params.put("banner_id", entity.getId());
                TargetBean target = new TargetBean(entity.getTarget(), entity.getBookId(), entity.getChapterId(), entity.getUrl());
                RouteUtils.getInstance().callRouteByTarget(activity, target, false, HomeFragment.class, params);
            }
        };

        // Using the view lifecycle owner ties the adapter's observers to the view, which is
        // destroyed before the fragment itself.
        adapter.lifecycleOwner = getViewLifecycleOwner();

        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new ActionAdapter(this, 14));
        // The refreshing LiveData is observed for the view lifetime, and the refresh layout is
        // handed to the observer.
        viewModel.refreshing.observe(getViewLifecycleOwner(), new DeepLinkObserver(1, this, refreshLayout));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast assumes a LinearLayoutManager. Position 0 is moved up to 1, so the
                // first item is never reported: with first 0 and last 4, items 1 to 4 are checked.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    firstVisibleItemPosition++;
                }
                int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    if (computeVerticalScrollOffset > ScreenUtils.getScreenHeight()) {
                        binding.topImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.topImage.setVisibility(View.INVISIBLE);
                    }
                    try {
                        if (viewModel.items.getValue() != null && viewModel.items.getValue().data != null)  {
                            List<MultiItemEntity> data = viewModel.items.getValue().data;
                            // Positions are clamped to the last data index before the loop.
                            // Example: with 6 items and a last visible position of 8, the loop
                            // ends at 5.
                            if (lastVisibleItemPosition >= data.size()) {
                                lastVisibleItemPosition = data.size() - 1;
                            }
                            if (firstVisibleItemPosition >= data.size()) {
                                firstVisibleItemPosition = data.size() - 1;
                            }

                            // Reports are throttled to one every 10000 ms. An idle scroll 4 s
                            // after the last report sends nothing and leaves lastDisplayTime
                            // unchanged.
                            if (System.currentTimeMillis() - lastDisplayTime >= 10000) {

                                lastDisplayTime = System.currentTimeMillis();
                                HashMap<String, Object> params = new HashMap<>();
                                // Only DiscoverBean entries in the visible range are reported,
                                // each as a book display at position 0.
                                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                                    Object object1 = data.get(i);
                                    if (object1 instanceof DiscoverBean) {
                                        DiscoverBean discoverBean = (DiscoverBean) object1;
                                        TrackerFactory.INSTANCE.trackDisplay(pageTracker, "mall_book",
                                                discoverBean.getBookId()+"", "book", 0);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    // Dragging hides the top image at once; it may reappear only when scrolling
                    // stops.
                    binding.topImage.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    // This listener needs the activity, the parent fragment and the grandparent
                    // fragment. The cast assumes the grandparent is a ViewPagerContainerFragment,
                    // and each drag start pushes true into its debounce subject when that subject
                    // exists.
                    if (activity != null && getParentFragment() != null
                            && getParentFragment().getParentFragment() != null) {
                        ViewPagerContainerFragment fragment = (ViewPagerContainerFragment) getParentFragment().getParentFragment();
                        if (fragment.debounceSubject != null) {
                            fragment.debounceSubject.onNext(true);
                        }
                    }
                }
            }
        });

        ArrayList<View> displays = new ArrayList<>();
        // The visibility helper is given a 0.5 threshold. Only the visible case is handled, and
        // the index must fall inside the current data (size - 1 >= index) before any lookup.
        RecyclerViewVisibility.onItemVisibilityChange(binding.recyclerView, 0.5f,
                (Function3<View, Integer, Boolean, kotlin.Unit>) (view, index, visible) -> {
                    if (visible) {
                        if (viewModel.items.getValue() != null && !CollectionUtils.isEmpty(viewModel.items.getValue().data)
                            && viewModel.items.getValue().data.size() - 1 >= index) {
                            List<MultiItemEntity> data = viewModel.items.getValue().data;
                            try {
                                // report the books of the item that became visible, by item type
                                switch (data.get(index).getItemType()) {
                                    case 1:
                                    case 2: {
                                        if (data.get(index) instanceof DiscoverBean) {
                                            DiscoverBean bean = (DiscoverBean) data.get(index);
                                            ArrayList<DiscoverBean> books = new ArrayList<>();
                                            books.add(bean);

                                            DiscoverViewModel.trackBooksDisplay(books);
                                        }
                                    }
                                    break;
                                    case 3:
                                    case 4: {
                                        if (data.get(index) instanceof DiscountBeans) {
                                            DiscountBeans discountBeans = (DiscountBeans) data.get(index);
                                            List<DiscoverBean> books = discountBeans.books;
                                            DiscoverViewModel.trackBooksDisplay(books);
                                        }
                                    }
                                    break;
                                    case 10: {
                                        if (data.get(index) instanceof DiscountBeans) {
                                            DiscountBeans discountBeans = (DiscountBeans) data.get(index);
                                            List<DiscoverBean> books = discountBeans.books;
                                            DiscoverViewModel.trackBooksDisplay(books);
                                        }
                                    }
                                    break;
                                    case 11:
                                    case 12: {
                                        if (data.get(index) instanceof DiscountBeans) {
                                            DiscountBeans discountBeans = (DiscountBeans) data.get(index);
                                            List<DiscoverBean> books = discountBeans.books;
                                            DiscoverViewModel.trackBooksDisplay(books);
                                        }
                                    }
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The function needs a return value; null is returned because nothing uses it.

                    return null;
                });
    }

    @Override
    public final void initData() {
        // Module loading is requested first; the three gradient start and end colour pairs are
        // then written into the view model's array at indexes 0 to 2.
        viewModel.loadAllModules();
        viewModel.gradientColors[0] = new Pair<>(0xFFFFE8E2, 0xFFFFF8F6);
        viewModel.gradientColors[1] = new Pair<>(0xFFFFF7E2, 0xFFFFFCF6);
        viewModel.gradientColors[2] = new Pair<>(0xFFE3EEFF, 0xFFF4F7FF);
    }
}
