/*
 * Renders the discover feed as a multi-type RecyclerView list. Each row type registered in the
 * constructor is bound in convert, and several row types host their own nested horizontal, grid or
 * vertical list of books. Nested rows create a fresh child adapter on every bind but configure the
 * child RecyclerView's layout manager, snapping and spacing only once, because the holder's view
 * is recycled. Section rows report exposure through clickListener, which must be set before any
 * section with a positive time is bound. Book, "more" and banner taps go to listener objects that
 * receive this adapter, and the static nested adapters size and bind single book cells for the
 * inner lists.
 */
package com.melmelor.lereader.ui.adapter;

import task.BannerUpdateTask;

import callbacks.DispatchBannerClickListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.callbacks.CallbackAdapter;

import app.callbacks2.DispatchClickListener;
import clicks.DialogConfirmClickListener;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.Banners;
import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.DiscoverBeans;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.databinding.ItemBookcoverDiscountScrollBinding;
import com.melmelor.lereader.databinding.ItemBookcoverList2Binding;
import com.melmelor.lereader.databinding.ItemBookcoverMoreBinding;
import com.melmelor.lereader.databinding.ItemBookcoverScrollBinding;
import com.melmelor.lereader.databinding.ItemBookcoverTopBinding;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.EqualPaddingDecoration;
import com.melmelor.lereader.wiget.MyRecycleView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.MarkGuideListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.melmelor.lereader.wiget.snaphelper.MyPagerSnapHelper;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

import app.support.FrameHandler;

import org.jetbrains.annotations.NotNull;

public class DiscoverAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder> implements LoadMoreModule {
    public static final int NO_TYPE = 0;

    /**
     * Optional; when it is set before the first banner bind, the banner pager is added as an
     * observer of its lifecycle.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Receives section-exposure callbacks from convert; it is dereferenced without a null check
     * whenever a section with a positive time is bound.
     */
    public DiscoverClickListener clickListener;

    /**
     * Maps each item type to its row layout. convert switches on the same type numbers, so a new
     * row type needs an entry here and a case there; types with no case, such as 1 and 2, only get
     * the shared binding at the end of convert.
     */
    public DiscoverAdapter() {
        super();
        addItemType(2, R.layout.item_bookcover_top);
        addItemType(1, R.layout.item_bookcover_more);
        addItemType(3, 2131558595);
        addItemType(4, 2131558590);
        addItemType(5, 2131558616);
        addItemType(9, 2131558605);
        addItemType(10, 2131558584);
        addItemType(11, 2131558587);
        addItemType(12, 2131558585);

        setHasStableIds(true);
        setGridSpanSizeLookup(new FrameHandler(21));
        addChildClickViewIds(2131363182, 2131363320);
        // Loading more starts on its own when the user scrolls to the end, but not while the
        // loaded rows are too few to fill the screen.
        getLoadMoreModule().setAutoLoadMore(true);
        getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        setOnItemClickListener(new CallbackAdapter(this,14));
    }

    /**
     * Types 3 and 4 and an empty banner row return early. Every other type, including types with
     * no case, ends by setting the item as binding variable 17 and flushing the binding.
     */
    @Override
    public final void convert(@NotNull BaseDataBindingHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 3: {
                DiscoverBeans discoverBeans = (DiscoverBeans) item;
                RecyclerView recyclerView = (MyRecycleView) helper.getView(R.id.recyclerView);
                // The layout manager doubles as a "configured" flag: a recycled holder already has
                // one, so snapping and the 16dp decoration are attached once instead of stacking
                // another decoration on each bind.
                if (recyclerView.getLayoutManager() == null) {
                    SnapHelper pagerSnapHelper = new MyPagerSnapHelper();
                    recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                    pagerSnapHelper.attachToRecyclerView(recyclerView);
                    recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(16f)));
                }

                // A new adapter is built on every bind, so the inner list shows this item's books
                // even when the holder was recycled from another row.
                ScrollBookAdapter scrollBookAdapter = new ScrollBookAdapter(R.layout.item_bookcover_scroll, discoverBeans.books);
                recyclerView.setAdapter(scrollBookAdapter);
                scrollBookAdapter.listener = new DiscoverSimpleItemListener(this);
            }
                // This row is bound by its own adapter only
                return;
            case 4: {
                DiscoverBeans discoverBeans = (DiscoverBeans) item;
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                BookList2Adapter adapter = new BookList2Adapter(R.layout.item_bookcover_list2, discoverBeans.books);
                recyclerView.setAdapter(adapter);
                if (recyclerView.getLayoutManager() == null) {
                    SnapHelper pagerSnapHelper = new MyPagerSnapHelper();

                    // Two rows per column in a horizontal grid, paged by the snap helper; like
                    // type 3, this is set up only on the first bind of the view.
                    GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 2, RecyclerView.HORIZONTAL, false);
                    recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(16f), RecyclerView.HORIZONTAL));
                    recyclerView.setLayoutManager(layoutManager);
                    pagerSnapHelper.attachToRecyclerView(recyclerView);
                }
                adapter.listener = new DiscoverItemClickListener(this);
            }
            // This row is bound by its own adapter only
            return;
            case 10:
                //TOP
                DiscountBeans discoverBeans = (DiscountBeans) item;

                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                // A zero change duration makes item-change updates in the inner list redraw
                // without the default cross-fade.
                recyclerView.getItemAnimator().setChangeDuration(0);
                //曝光埋点
                if (discoverBeans.sectionTitleBean.getTime().get() > 0) {
                    // Exposure is reported only when the section's time value is positive. The
                    // layout position is first stored on the bean as a string, so position 6
                    // yields "6" before the listener is called.
                    discoverBeans.sectionTitleBean.setPositions(helper.getLayoutPosition() + "");
                    clickListener.onSectionTitleExposed(discoverBeans.sectionTitleBean);
                }

                // Tapping the section's "more" view hands this adapter and the whole DiscountBeans
                // item to the listener.
                helper.getView(R.id.tv_more).setOnClickListener(new MarkGuideListener(1, this, discoverBeans));


                //书籍列表
                TopBookAdapter discoverTopAdapter = new TopBookAdapter(R.layout.item_bookcover_top, discoverBeans.books);
                discoverTopAdapter.setGridSpanSizeLookup(new FrameHandler(22));
                if (recyclerView.getLayoutManager() == null) {
                    // Three columns with 15dp spacing, added only on first bind for the same
                    // reason as in the horizontal rows.
                    recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),3));
                    recyclerView.addItemDecoration(new EqualPaddingDecoration((int) SizeUtils.dp2px(15f), false));
                }
                recyclerView.setAdapter(discoverTopAdapter);
                discoverTopAdapter.setOnItemClickListener(new DiscoverRecyclerClickListener(this));
                break;
            case 9:
                SectionTitleBean sectionTitleBean = (SectionTitleBean) item;
                //曝光埋点
                if (sectionTitleBean.getTime().get() > 0) {
                    // The position string joins the layout position, a comma, and the position
                    // followed by the digit 1, so position 4 becomes "4,41".
                    sectionTitleBean.setPositions(helper.getLayoutPosition() + "," + helper.getLayoutPosition() + "1");
                    clickListener.onSectionTitleExposed(sectionTitleBean);
                }
                break;

            case 12:
                DiscountBeans discoverBeans3 = (DiscountBeans) item;
                RecyclerView recyclerView3 = (RecyclerView) helper.getView(R.id.recyclerView);
                recyclerView3.getItemAnimator().setChangeDuration(0);
                //曝光埋点
                if (discoverBeans3.sectionTitleBean.getTime().get() > 0) {
                    discoverBeans3.sectionTitleBean.setPositions(helper.getLayoutPosition() + "");
                    clickListener.onSectionTitleExposed(discoverBeans3.sectionTitleBean);
                }

                helper.getView(R.id.tv_more).setOnClickListener(new DispatchClickListener(1, this, discoverBeans3));


                //书籍列表
                BaseQuickAdapter moreAdapter = new MoreBookAdapter(R.layout.item_bookcover_more, discoverBeans3.books);
                moreAdapter.setGridSpanSizeLookup(new FrameHandler(25));
                if (recyclerView3.getLayoutManager() == null) {
                    // A vertical list with no item decoration; only the layout manager is created
                    // once.
                    recyclerView3.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.VERTICAL, false));
                }
                recyclerView3.setAdapter(moreAdapter);
                moreAdapter.setOnItemClickListener(new DiscoverRecyclerItemListener(this));
                break;

            case 11:
                DiscountBeans discoverBeans4 = (DiscountBeans) item;

                RecyclerView recyclerView4 = (MyRecycleView) helper.getView(R.id.recyclerView);
                recyclerView4.getItemAnimator().setChangeDuration(0);

                //曝光埋点
                if (discoverBeans4.sectionTitleBean.getTime().get() > 0) {
                    discoverBeans4.sectionTitleBean.setPositions(helper.getLayoutPosition() + "");
                    clickListener.onSectionTitleExposed(discoverBeans4.sectionTitleBean);
                }

                helper.getView(R.id.tv_more).setOnClickListener(new DialogConfirmClickListener(0, this, discoverBeans4));


                //书籍列表
                DiscountScrollAdapter discountScrollAdapter = new DiscountScrollAdapter(R.layout.item_bookcover_discount_scroll, discoverBeans4.books);
                if (recyclerView4.getLayoutManager() == null) {
                    recyclerView4.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                    recyclerView4.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(16f)));
                }
                recyclerView4.setAdapter(discountScrollAdapter);
                discountScrollAdapter.listener = new DiscoverSimpleClickListener(this);
                break;

            case 5:
                BannerViewPager bannerViewPager = (BannerViewPager) helper.getView(R.id.banner);
                Banners banners = (Banners) item;

                // An empty banner list posts a task to the outer RecyclerView and returns before
                // the shared binding, so no pager is created or updated for it. Posting defers the
                // task until after the current bind.
                if (banners.banners.isEmpty() ) {
                    getRecyclerView().post(new app.tasks.EmptyBannerRowTask(this, helper));
                    return;
                }
                // A pager with no adapter has never been set up. The indicator spacing (4dp gap,
                // 14dp bottom margin, 4dp height) and the lifecycle observer are applied once,
                // then create builds the pages from the list.
                if (bannerViewPager.getAdapter() == null) {
                    int margin = SizeUtils.dp2px(4f);
                    int marginDown = SizeUtils.dp2px(14f);

                    bannerViewPager.setIndicatorSliderGap(margin);
                    bannerViewPager.setIndicatorMargin(0, 0, 0, marginDown);

                    int dp2px = SizeUtils.dp2px(4f);
                    bannerViewPager.setIndicatorHeight(dp2px);
                    if (lifecycleOwner != null)
                        lifecycleOwner.getLifecycle().addObserver(bannerViewPager);
                    bannerViewPager.setAdapter(new DiscoverBannerAdapter());
                    bannerViewPager.create(banners.banners);
                } else {
                    // A pager that is already set up gets the new list through a task posted to
                    // its own queue, rather than being rebuilt.
                    bannerViewPager.post(new BannerUpdateTask(1, bannerViewPager, banners.banners));
                }
                // The click listener is rebuilt on every bind so it refers to the current Banners
                // item. It is set both on the pager and on the pager's adapter when one exists.
                DispatchBannerClickListener bannerClickListener = new DispatchBannerClickListener(this, banners);
                bannerViewPager.setOnPageClickListener(bannerClickListener);
                BaseBannerAdapter bannerAdapter = bannerViewPager.getAdapter();
                if (bannerAdapter != null) {
                    bannerAdapter.setPageClickListener(bannerClickListener);
                }

                break;
        }
        helper.getDataBinding().setVariable(17, item);
        helper.getDataBinding().executePendingBindings();

    }

    /**
     * Called by the quick-adapter library because this class implements LoadMoreModule; the
     * returned module is what getLoadMoreModule returns in the constructor.
     */
    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Implemented by the screen that hosts the feed. Only onSectionTitleExposed is called directly
     * in this file; the other callbacks are left to the listener objects built with this adapter.
     */
    public interface DiscoverClickListener {
        void onSectionTitleClicked(SectionTitleBean bean);

        void onBookClicked(DiscoverBean bean);

        void onSectionTitleExposed(SectionTitleBean bean);

        void onBannerClicked(BannerBean bean);
    }

    /**
     * Binds one row of the vertical "more" list used by type 12.
     */
    public static final class MoreBookAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemBookcoverMoreBinding>> {

        public MoreBookAdapter(int item_book_home_more, List<DiscoverBean> data) {
            super(item_book_home_more, data);

        }

        @Override
        public final void convert(@NonNull BaseDataBindingHolder<ItemBookcoverMoreBinding> helper, DiscoverBean item) {
            helper.getDataBinding().setVariable(17, item);
            helper.getDataBinding().executePendingBindings();
            // Set after executePendingBindings, so the background is applied after the bound
            // expressions have run.
            helper.getDataBinding().typeView.setBackgroundResource(2131100081);
        }
    }

    /**
     * Cells of the type-3 horizontal pager. Each cell is 85% of the screen width, so a 1080px-wide
     * screen gives (int)(1080 * 0.85) = 918px, narrower than the screen.
     */
    public static final class ScrollBookAdapter extends SimpleAdapter<DiscoverBean, ItemBookcoverScrollBinding> {

        public ScrollBookAdapter(int item_book_discover_scroll, List<DiscoverBean> data) {
            super(item_book_discover_scroll, data);

        }

        @Override
        public final void convert2(@NonNull BaseDataBindingHolder<? extends ItemBookcoverScrollBinding> helper, int position) {
            // Reuses the root's existing RecyclerView.LayoutParams and changes only the width.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getDataBinding().getRoot().getLayoutParams();
            float screenWidth = ScreenUtils.getScreenWidth();
            layoutParams.width = (int) (screenWidth * 0.85f);
            helper.getDataBinding().getRoot().setLayoutParams(layoutParams);
            helper.getDataBinding().setVariable(17, data.get(position));
            helper.getDataBinding().executePendingBindings();
        }
    }

    public static final class DiscountScrollAdapter extends SimpleAdapter<DiscoverBean, ItemBookcoverDiscountScrollBinding> {

        public DiscountScrollAdapter(int item_book_discount_scroll, List<DiscoverBean> data) {
            super(item_book_discount_scroll, data);

        }

        @Override
        public final void convert2(@NonNull BaseDataBindingHolder<? extends ItemBookcoverDiscountScrollBinding> helper, int position) {
            // Three cells share the screen width minus 80dp, with wrap-content height (-2). At
            // 1080px and 3 pixels per dp, that is (1080 - 240) / 3 = 280px each.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(80f))/3,-2);
            helper.getDataBinding().getRoot().setLayoutParams(layoutParams);
            helper.getDataBinding().setVariable(17, data.get(position));
            helper.getDataBinding().executePendingBindings();
        }
    }

    public static final class BookList2Adapter extends SimpleAdapter<DiscoverBean, ItemBookcoverList2Binding> {

        public BookList2Adapter(int item_book_discover_recyclerview, List<DiscoverBean> data) {
            super(item_book_discover_recyclerview, data);

        }

        @Override
        public final void convert2(@NonNull BaseDataBindingHolder<? extends ItemBookcoverList2Binding> helper, int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getDataBinding().getRoot().getLayoutParams();
            float screenWidth = ScreenUtils.getScreenWidth();
            // 60% of the screen width, so 1080px gives 648px per cell in the two-row horizontal
            // grid of type 4.
            layoutParams.width = (int) (screenWidth * 0.6f);
            helper.getDataBinding().getRoot().setLayoutParams(layoutParams);
            helper.getDataBinding().setVariable(17, data.get(position));
            helper.getDataBinding().executePendingBindings();
        }
    }

    /**
     * Cells of the three-column grid used by type 10.
     */
    public static final class TopBookAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemBookcoverTopBinding>> {
        public static final int NO_TYPE = 0;

        public TopBookAdapter(int item_book_discover_status, List<DiscoverBean> data) {
            super(item_book_discover_status, data);

        }

        @Override
        public final void convert(@NonNull BaseDataBindingHolder<ItemBookcoverTopBinding> helper, DiscoverBean item) {
            helper.getDataBinding().setVariable(17, item);
            helper.getDataBinding().executePendingBindings();
        }
    }


}
