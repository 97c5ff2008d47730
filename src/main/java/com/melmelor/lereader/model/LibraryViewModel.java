/*
 * Drives the library screen. It requests the user's shelf together with reading time, and the
 * recommendation list together with banners, with each pair zipped so both answers arrive together
 * on the main thread. handleLibraryList takes a shelf list and does several things: it flags books
 * with new chapters against a disk cache, drops books the user deleted from recommendations,
 * reports the recommended books shown, adds a footer row and starts a one-second free-read
 * countdown. applyResults caches and publishes recommendations and banners. insertAds rebuilds the
 * shelf rows with ad rows every few books, and onCleared stops the countdown.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.ActionAdapter;
import app.callbacks.CallbackHandler;

import io.reactivex.rxjava3.core.Observable;
import app.observer.LoadMoreAction2;
import app.observer.SwitchingCallback;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.util.AdSequenceManager;
import com.melmelor.lereader.util.CacheDiskUtils;
import com.melmelor.lereader.util.CacheUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import actions.Action;
import app.support.LogMessageBuilder;
import app.support.PayloadHandler;

public class LibraryViewModel extends BaseViewModel {
    public boolean loaded = false;
    public final MutableLiveData<AdapterDataEntity<LibraryBean>> libraryData = new MutableLiveData<>();
    public final MutableLiveData<List<DiscoverBean>> recommendData = new MutableLiveData<>();
    public final MutableLiveData<List<BannerBean>> bannerData = new MutableLiveData<>();
    public final MutableLiveData<LibraryBean> libraryItem = new MutableLiveData<>();
    public final SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> codeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> retryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loadCompleteEvent = new SingleLiveEvent<>();
    /**
     * Subscription for the one-second free-read countdown. It is null when no timer runs, so
     * handleLibraryList starts at most one, and an empty shelf or onCleared disposes it.
     */
    public LambdaObserver timerDisposable;
    /**
     * Ad settings; insertAds does nothing while this is null or its library ad interval is zero.
     */
    public BannerStatus bannerStatus;
    /**
     * While true, insertAds returns at once and leaves the shelf rows as they are.
     */
    public boolean adPaused = false;
    /**
     * Set when insertAds schedules its ten-second retry because no ad was available, so further
     * calls don't queue more timers; no method here sets it back to false.
     */
    public boolean adRetryScheduled = false;
    public final SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> vipTopupState = new MutableLiveData<>(false);
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    /**
     * Books whose remaining free time handleLibraryList set on its last run; it is cleared and
     * refilled each time, and whether it is empty decides if the countdown runs.
     */
    public final ArrayList freeReadList = new ArrayList();

    public LibraryViewModel() {
        new SingleLiveEvent<>();
    }

    /**
     * Retry for a failed load: posting Loading first puts the list back in its loading state, then
     * both the shelf and the recommendation requests run again.
     */
    public final BindingCommand retryHelper = new BindingCommand(new Action() {
        @Override
        public void call() {
            libraryData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
            loadBookShelf();
            loadRecommend();
        }
    });

    /**
     * Caches both lists to disk before publishing them, and publishes an empty or missing list as
     * an empty list so observers always get a value. Because it uses setValue, it must run on the
     * main thread. loadingState turns true only at the end.
     */
    public final void applyResults(List recommendResult, List bannerBeans) {
        Context context = Utils.getApp().getApplicationContext();
        CacheUtils.saveRecommendResultData(context,recommendResult);
        CacheUtils.saveBannerBeansData(context,bannerBeans);
        if(CollectionUtils.isNotEmpty(bannerBeans)){
            bannerData.setValue(bannerBeans);
            // 上报推荐 Banner Id
            if(CollectionUtils.isNotEmpty(bannerBeans)){
                // One display event per banner, each carrying only that banner's id.
                for (BannerBean banner : (List<BannerBean>) bannerBeans) {
                    HashMap map = new HashMap();
                    map.put("banner_id", banner.getId());
                    TrackerServices.getInstance().display(LibraryFragment.class, map);
                }
            }
        } else {
            bannerData.setValue(new ArrayList<>());
        }
        if (CollectionUtils.isNotEmpty(recommendResult)) {
            recommendData.setValue(recommendResult);
            // 上报用户监测数据
            if (!CollectionUtils.isEmpty(recommendResult)) {
                // The ids keep a trailing comma, so books 12 and 34 give "12,34,".
                StringBuilder bookIds = new StringBuilder();
                for (int i = 0; i < recommendResult.size(); i++) {
                    bookIds.append(((DiscoverBean) recommendResult.get(i)).getBookId()).append(",");
                }
                HashMap map = new HashMap();
                map.put("book_ids", bookIds);
                map.put("module_recommend_id", 6);
                TrackerServices.getInstance().display(LibraryFragment.class, map);
            }
        } else {
            recommendData.setValue(new ArrayList<>());
        }
        loadingState.setValue(true);
    }
    /** Minutes read today (user_read_time), written together with the shelf. */
    public final MutableLiveData<Integer> syncTime = new MutableLiveData<>();

    /** Loads the shelf with today's reading time, then the recommendations and banners. */
    public final void loadData() {
        loadBookShelf();
        loadRecommend();
    }

    // 书架
    public final void loadBookShelf() {
        // Zip combines the two requests only after both have emitted; if either fails, the zipped
        // stream fails and showError runs.
        Observable listObservable = RetrofitService.getInstance().getBookShelf();
        // 阅读时长
        Observable readTimeObservable = RetrofitService.getInstance().getReadTime();
        //  合并书架和阅读时长
        Observable.zip(listObservable, readTimeObservable, new ActionAdapter(this, 2))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onAfter() {
                        // Writes the stored first-launch flag once the request is over, and only
                        // when it is not already true.
                        if (!SPUtils.getInstance().getBoolean("time_first_launch")) {
                            SPUtils.getInstance().put("time_first_launch", true);
                        }
                        super.onAfter();
                    }

                    @Override
                    public void onRequestSuccess(Boolean result) {
                    }

                    @Override
                    public void showError(String message) {
                        //请求失败
                        libraryData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.showError(message);
                    }
                });
    }
    public final void loadRecommend(){
        // For VIP top-up users it sets the top-up flag and reports a VIP display, and requests
        // neither recommendations nor banners.
        if (User.userShowVipTopup()) {
            vipTopupState.setValue(true);
            // 上报 VIP 页面容器曝光
            TrackerServices.getInstance().displayVip(LibraryFragment.class, new HashMap());
            return;
        }
        // onErrorReturn replaces a failed request with a fallback item, so one failing source does
        // not fail the zip.
        Observable recommendObservable = RetrofitService.getInstance().getRecommendByModule(6, "")
                .onErrorReturn(new PayloadHandler(4));
        Observable bannerObservable = RetrofitService.getInstance().getBanner(7)
                .onErrorReturn(new PayloadHandler(4));
        Observable.zip(recommendObservable, bannerObservable, new SwitchingCallback(this, 0))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(Object result) {
                        Boolean done = (Boolean) result;
                    }
                });
    }


    public final void handleLibraryList(List<LibraryBean> list, boolean isUpdate) {
        try {
            Type listType = GsonUtils.getListType(LibraryBean.class); // 定义列表的类型
            // 读取本地缓存
            List<LibraryBean> cachedList = GsonUtils.fromJson(CacheDiskUtils.getInstance().getString("library_id_"), listType);
            if (cachedList == null) {
                // 没有缓存直接用接口获取到最新的更新
                CacheDiskUtils.getInstance().put("library_id_", GsonUtils.toJson(list));
            } else {
                ArrayList<LibraryBean> newBooks = new ArrayList<>();
                // 有缓存，判断更新状态
                for (int i = 0; i < list.size(); i++) {
                    LibraryBean item = list.get(i);
                    boolean isNewBook = true;
                    for (int j = 0; j < cachedList.size(); j++) {
                        LibraryBean cachedItem = cachedList.get(j);
                        if (item.getBookId() == cachedItem.getBookId()) {
                            isNewBook = false;
                            // A book is flagged when the server reports more chapters than the
                            // cached copy, e.g. 12 now against 10 cached. Matched cache entries
                            // are not rewritten, so the flag returns on later runs while the count
                            // stays above 10.
                            if (item.getChapteNum() > cachedItem.getChapteNum()) {
                                list.get(i).isUpdate = true;
                            }
                            break;
                        }
                    }
                    if (isNewBook) {
                        newBooks.add(item);
                    }
                }
                // 更新书籍缓存
                cachedList.addAll(newBooks);
                CacheDiskUtils.getInstance().put("library_id_", GsonUtils.toJson(cachedList));
            }
        } catch (Exception e) {
            // 有异常，直接清除缓存
            CacheDiskUtils.getInstance().remove("library_id_");
        }
        // 过滤删除的推荐书籍
        Set<String> recommendDeleteIds = SPUtils.getInstance().getStringSet("recommend_delete_ids");
        // The iterator's remove lets the list shrink during the loop. Books whose id, as a string,
        // is in the stored delete set are removed in place, so the caller's list changes too.
        for (Iterator<LibraryBean> it = list.iterator(); it.hasNext(); ) {
            String strId = "" + it.next().getBookId();
            for (String recommendDeleteId : recommendDeleteIds) {
                if (recommendDeleteId.equals(strId)) {
                    it.remove();
                    break;
                }
            }
        }

        StringBuilder ids = new StringBuilder();
        // 热门推荐显示出来后上报接口
        for (int i = 0; i < list.size(); i++) {
            LibraryBean lb = list.get(i);
            // Only rows with isRecommend 1 are reported and the last comma is cut, so ids 12 and
            // 34 give "12,34"; with none, an empty id string is still sent.
            if (lb.getIsRecommend() == 1) {
                ids.append(list.get(i).getBookId());
                ids.append(",");
            }
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        // 上报接口数据，不操作，直接传送
        HashMap map = new HashMap();
        map.put("book_ids", ids);
        map.put("module_recommend_id", 8);
        TrackerServices.getInstance().display(LibraryFragment.class, map);

        // The published rows are a copy with a footer row of layoutType 2 added; the countdown
        // below uses the list without the footer.
        ArrayList<LibraryBean> result = new ArrayList<>();
        result.addAll(list);
        LibraryBean lb = new LibraryBean();
        lb.layoutType = 2;
        result.add(lb);

        AdapterDataEntity<LibraryBean> data = new AdapterDataEntity<>();
        data.data = result;
        data.pageIndex = 1;
        // End status: the shelf is one page with no load-more.
        data.status = LoadMoreStatus.End;
        libraryData.setValue(data);
        loadCompleteEvent.call();

        //计算限时免费剩余时间
        long currentTime = System.currentTimeMillis(); // 毫秒

        freeReadList.clear();

        for (LibraryBean bookVo : list) {
            // freeReadTime is treated as epoch seconds; a value 90 s after now gives 90, and a
            // past value is clamped to 0.
            long seconds = (bookVo.getFreeReadTime() * 1000L - currentTime) / 1000L; // 转换为秒
            if (seconds > 0) {
                bookVo.remainFreeTime.set(seconds);
            } else {
                bookVo.remainFreeTime.set(0L);
            }
            // Every book is added even with no free time left, so this list is empty only when the
            // shelf is.
            freeReadList.add(bookVo);
        }

        //没有数据就释放计时器
        if (freeReadList.size() == 0) {
            //释放
            if (null != timerDisposable && !timerDisposable.isDisposed()) {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(timerDisposable);
                timerDisposable = null;
            }
        } else {
            // An existing timer is kept, so a refresh doesn't start a second one.
            if (timerDisposable == null) {
                // 每秒触发一次
                Observable<Long> timer = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // A LambdaObserver is both the subscriber and a Disposable, so the same object can
                // be stored in timerDisposable and disposed later.
                LambdaObserver subscriber = new LambdaObserver<>(new CallbackHandler(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                timer.subscribe(subscriber);
                timerDisposable = subscriber;
            }
        }
    }

    // 为首页书架的数据插入广告
    public final void insertAds() {
        // If any guard fails or an exception is thrown, libraryData is left unchanged.
        try {
            if (adPaused) return;
            if (bannerStatus == null) {
                return;
            }
            if (bannerStatus.getLibraryAdInterval() == 0) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            if (libraryData.getValue() == null || libraryData.getValue().data == null || libraryData.getValue().data.isEmpty()) {
                return;
            }
            // 过滤掉其他布局
            List<LibraryBean> libraryBeans = new ArrayList<>();
            // Keeps only item rows (layoutType 1) and drops the footer and any ad rows from an
            // earlier pass, so running again doesn't stack ads.
            libraryBeans.addAll(libraryData.getValue().data);
            // Check if books count is enough to put the ad
            Iterator<LibraryBean> iterator = libraryBeans.iterator();
            while (iterator.hasNext()) {
                LibraryBean book = iterator.next();
                if (book.layoutType != 1) { // 1:item
                    iterator.remove();
                }
            }
            // Fewer than five books, or fewer than one full interval, get no ads.
            if (libraryBeans.size() < 5) {
                return;
            }
            // 根据下标位置配置，计算广告位显示标准（列表大小需要够）
            final int adInterval = bannerStatus.getLibraryAdInterval();
            if (libraryBeans.size() < adInterval) return;
            // 需要考虑广告是否可用
            if (!AdSequenceManager.INSTANCE.isAdAvailable()) {
                // Retry later if there is still no available ad
                if (!adRetryScheduled) {
                    // Retries once after ten seconds on the computation scheduler.
                    adRetryScheduled = true;
                    Observable.timer(10L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
                            .subscribe(new LoadMoreAction2(this, 3));
                }
                return;
            }
            // The number of full intervals that fit: 10 books at interval 3 give 3 ads.
            int adCount = libraryBeans.size() / adInterval;
            // 计算下标位置，每adInterval个书籍后插入一个广告
            int subscript = -1;
            for (int i = 0; i < adCount; i++) {
                // Each step moves past adInterval books plus the ad just inserted, so with
                // interval 3 the ads land at 3, 7 and 11, one after every three books. An index
                // equal to the list size appends at the end.
                subscript = subscript + adInterval + 1;
                LibraryBean display = new LibraryBean();
                display.layoutType = 3;
                libraryBeans.add(subscript, display);
            }
            // 设置 Footer Type
            LibraryBean lb = new LibraryBean();
            lb.layoutType = 2;
            libraryBeans.add(lb);
            AdapterDataEntity<LibraryBean> data = new AdapterDataEntity<>();
            data.data = libraryBeans;
            data.pageIndex = 1;
            data.status = LoadMoreStatus.End;
            // postValue also works when this runs off the main thread.
            libraryData.postValue(data);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stops the countdown when the view model is destroyed.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(timerDisposable);
            timerDisposable = null;
        }
    }
}
