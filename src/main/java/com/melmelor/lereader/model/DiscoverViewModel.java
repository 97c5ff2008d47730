/*
 * Builds the home discover feed. loadAllModules, run by startCommand, and loadModule(id) fetch
 * blocks and flatten each one into adapter rows: section titles, books, discount groups, grouped
 * books and banners. Both publish the rows with a load status through items. Both also reset page
 * to 1 and emit a Loading entry before the request, and refreshing is cleared when it ends. Only
 * loadAllModules reports banner displays to the tracker. trackBooksDisplay is a static helper that
 * reports a batch of books.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.Banners;
import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.DiscoverBeans;
import com.melmelor.lereader.bean.HomeBlock;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverViewModel extends BaseViewModel {
    public final SingleLiveEvent<AdapterDataEntity<MultiItemEntity>> items = new SingleLiveEvent<>();
    public final MutableLiveData<DiscoverBean> addFavouriteResult = new MutableLiveData<>();
    public final MutableLiveData<DiscoverBean> removeFavouriteResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    /**
     * Three colour pairs that style-3 books cycle through. Every slot that gets read must hold a
     * pair, since both its first and second are used.
     */
    public final Pair<Integer, Integer>[] gradientColors = new Pair[3];
    /**
     * Stays 1 in this class: both loaders reset it and nothing raises it.
     */
    public int page = 1;
    /**
     * Set per block while the rows are built, so afterwards it holds the id of the last block
     * processed.
     */
    public int blockId;

    public DiscoverViewModel() {
    }

    /**
     * Sends one display event for a batch, doing nothing for an empty list. The book ids are
     * joined with a trailing comma; for example, ids 5 and 9 give "5,9,".
     */
    public static void trackBooksDisplay(List<DiscoverBean> beans) {
        if (CollectionUtils.isEmpty(beans)) return;
        StringBuilder stringBuilder = new StringBuilder("");
        int homeRecommendId = -1;
        for (DiscoverBean bean : beans) {
            stringBuilder.append(bean.getBookId()).append(",");
            // Keeps the first index that is not -1. For example, indexes -1, 4, 7 give 4.
            if (homeRecommendId == -1) {
                homeRecommendId = bean.index;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_ids", stringBuilder.toString());
        params.put("home_recommend_id", homeRecommendId);

        TrackerServices.getInstance().display(HomeFragment.class, params);
    }

    /**
     * Builds the rows the same way as loadAllModules, but for one module id and without banner
     * tracking.
     */
    public final void loadModule(int moduleId) {
        page = 1;
        RetrofitService.getInstance().getHomeModule(moduleId)
                .doOnSubscribe(disposable -> items.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading)))
                .doAfterTerminate(() -> refreshing.postValue(false))
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        List<HomeBlock> blocks = (List<HomeBlock>) response;
                        // The count runs across all blocks in the response, and the default branch
                        // below raises it too. For example, a default block of 2 books followed by
                        // a style-3 block of 4 gives that block colour slots 2, 0, 1, 2.
                        int colorIndex = 0;
                        List<MultiItemEntity> data = new ArrayList<>();
                        for (HomeBlock item : blocks) {
                            blockId = item.getId();
                            // A block with no books adds no book rows, but it is still checked for
                            // style 5 below.
                            if (!CollectionUtils.isEmpty(item.getBooks())) {
                                // Discounted blocks take one of two forms. Style 1 adds a title
                                // row followed by the book rows directly, and those books are not
                                // given a style or block id. Any other style wraps the title and
                                // books in one DiscountBeans row of that style.
                                if (item.getDiscount() == 1) {
                                    if (item.getStyle() == 1) {
                                        SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false,
                                                item.getDiscount(), item.getDiscountEndTimestamp());
                                        data.add(sectionTitleBean);
                                        data.addAll(item.getBooks());
                                    } else {
                                        SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false,
                                                item.getDiscount(), item.getDiscountEndTimestamp());
                                        DiscountBeans discountBeans = new DiscountBeans(sectionTitleBean, item.getBooks());
                                        for (DiscoverBean datum : item.getBooks()) {
                                            datum.itemType = item.getStyle();
                                            datum.index = blockId;
                                        }
                                        discountBeans.setItemType(item.getStyle());
                                        data.add(discountBeans);
                                    }

                                } else if (item.getStyle() == 3) {
                                    // Discount here can be any value except 1, which was handled
                                    // above. A nonzero value still carries the discount fields
                                    // into the title.
                                    final SectionTitleBean sectionTitleBean = item.getDiscount() != 0 ?
                                            new SectionTitleBean(item.getTitle(), blockId, false,
                                                    item.getDiscount(), item.getDiscountEndTimestamp()) :
                                            new SectionTitleBean(item.getTitle(), blockId, false);
                                    data.add(sectionTitleBean);


                                    final DiscoverBeans discoverBeans = new DiscoverBeans(item.getBooks());
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                        // The slot index is the running count mod 3. For example,
                                        // colorIndex 4 uses slot 1.
                                        datum.startColor = gradientColors[colorIndex % gradientColors.length].first;
                                        datum.endColor = gradientColors[colorIndex % gradientColors.length].second;
                                        colorIndex++;
                                    }
                                    discoverBeans.itemType = item.getStyle();

                                    data.add(discoverBeans);

                                } else if (item.getStyle() == 4) {
                                    // A style-4 title never carries discount fields, even when the
                                    // block has a discount.
                                    final SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false);
                                    data.add(sectionTitleBean);

                                    DiscoverBeans discoverBeans = new DiscoverBeans(item.getBooks());
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                    }
                                    discoverBeans.itemType = item.getStyle();

                                    data.add(discoverBeans);

                                } else {
                                    // Other styles add a title row followed by each book as its
                                    // own row, tagged with the block's style and id.
                                    final SectionTitleBean sectionTitleBean = item.getDiscount() != 0 ?
                                            new SectionTitleBean(item.getTitle(), blockId, false,
                                                    item.getDiscount(), item.getDiscountEndTimestamp()) :
                                            new SectionTitleBean(item.getTitle(), blockId, false);
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                        colorIndex++;
                                    }
                                    data.add(sectionTitleBean);
                                    data.addAll(item.getBooks());
                                }
                            }
                            // Checked apart from the book check, so a banner row comes after any
                            // book rows from the same block.
                            if (item.getStyle() == 5) {
                                final Banners banner = new Banners(item.getBanners());
                                data.add(banner);
                            }
                        }

                        // Created as Complete, then set to End, so no further page is asked for
                        // after a single module.
                        AdapterDataEntity<MultiItemEntity> ad = new AdapterDataEntity<>(LoadMoreStatus.Complete);
                        ad.data = data;
                        ad.pageIndex = page;
                        ad.status = LoadMoreStatus.End;
                        items.setValue(ad);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses postValue, unlike the success path, so the Fail entry is queued on
                        // the main thread.
                        items.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(e);
                    }
                });
    }

    /**
     * Sets Loading right away, then posts it again when the request subscribes.
     */
    public final void loadAllModules() {
        page = 1;
        items.setValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        RetrofitService.getInstance().getHomeModule()
                .doOnSubscribe(disposable -> items.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading)))
                .doAfterTerminate(() -> refreshing.postValue(false))
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        List<HomeBlock> blocks = (List<HomeBlock>) response;
                        int colorIndex = 0;
                        List<MultiItemEntity> data = new ArrayList<>();
                        for (HomeBlock item : blocks) {
                            blockId = item.getId();
                            if (!CollectionUtils.isEmpty(item.getBooks())) {
                                if (item.getDiscount() == 1) {
                                    if (item.getStyle() == 1) {
                                        SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false,
                                                item.getDiscount(), item.getDiscountEndTimestamp());
                                        data.add(sectionTitleBean);
                                        data.addAll(item.getBooks());
                                    } else {
                                        SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false,
                                                item.getDiscount(), item.getDiscountEndTimestamp());
                                        DiscountBeans discountBeans = new DiscountBeans(sectionTitleBean, item.getBooks());
                                        for (DiscoverBean datum : item.getBooks()) {
                                            datum.itemType = item.getStyle();
                                            datum.index = blockId;
                                        }
                                        discountBeans.setItemType(item.getStyle());
                                        data.add(discountBeans);
                                    }

                                } else if (item.getStyle() == 3) {
                                    final SectionTitleBean sectionTitleBean = item.getDiscount() != 0 ?
                                            new SectionTitleBean(item.getTitle(), blockId, false,
                                                    item.getDiscount(), item.getDiscountEndTimestamp()) :
                                            new SectionTitleBean(item.getTitle(), blockId, false);
                                    data.add(sectionTitleBean);


                                    final DiscoverBeans discoverBeans = new DiscoverBeans(item.getBooks());
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                        datum.startColor = gradientColors[colorIndex % gradientColors.length].first;
                                        datum.endColor = gradientColors[colorIndex % gradientColors.length].second;
                                        colorIndex++;
                                    }
                                    discoverBeans.itemType = item.getStyle();

                                    data.add(discoverBeans);

                                } else if (item.getStyle() == 4) {
                                    final SectionTitleBean sectionTitleBean = new SectionTitleBean(item.getTitle(), blockId, false);
                                    data.add(sectionTitleBean);

                                    DiscoverBeans discoverBeans = new DiscoverBeans(item.getBooks());
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                    }
                                    discoverBeans.itemType = item.getStyle();

                                    data.add(discoverBeans);

                                } else {
                                    final SectionTitleBean sectionTitleBean = item.getDiscount() != 0 ?
                                            new SectionTitleBean(item.getTitle(), blockId, false,
                                                    item.getDiscount(), item.getDiscountEndTimestamp()) :
                                            new SectionTitleBean(item.getTitle(), blockId, false);
                                    for (DiscoverBean datum : item.getBooks()) {
                                        datum.itemType = item.getStyle();
                                        datum.index = blockId;
                                        colorIndex++;
                                    }
                                    data.add(sectionTitleBean);
                                    data.addAll(item.getBooks());
                                }
                            }
                            // Besides adding the banner row, this sends one display event per
                            // banner. For example, 3 banners send 3 events, each with its own
                            // banner_id.
                            if (item.getStyle() == 5) {
                                final Banners banner = new Banners(item.getBanners());
                                data.add(banner);
                                if (CollectionUtils.isNotEmpty(banner.banners)) {
                                    for (BannerBean banner1 : banner.banners) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("banner_id", banner1.getId());
                                        TrackerServices.getInstance().display(HomeFragment.class, params);
                                    }
                                }
                            }
                        }

                        // Left as Complete, unlike loadModule, so a load-more request can follow;
                        // endCommand answers it.
                        AdapterDataEntity<MultiItemEntity> ad = new AdapterDataEntity<>(LoadMoreStatus.Complete);
                        ad.data = data;
                        ad.pageIndex = page;
                        items.setValue(ad);
                    }

                    @Override
                    public void onError(Throwable e) {
                        items.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(e);
                    }
                });
    }

    /**
     * Sets refreshing before reloading all modules; doAfterTerminate clears it when the request
     * ends.
     */
    public final BindingCommand startCommand = new BindingCommand(() -> {
        refreshing.postValue(true);
        loadAllModules();
    });


    // All modules come in one request, so loading more only reports the end
    public final BindingCommand endCommand = new BindingCommand(() -> {
        items.postValue(new AdapterDataEntity<>(LoadMoreStatus.End));
    });
}
