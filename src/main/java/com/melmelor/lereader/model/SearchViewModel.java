/*
 * Drives the search screen: keyword entry, search history, recommendations and paged results, all
 * as LiveData. History is stored as a JSON array of titles in shared preferences. search() puts
 * each new keyword at the front after a successful request, and refreshHistory turns the titles
 * into list items. loadRecommend picks one of two endpoints by module id and reports the shown
 * book ids to the tracker. Results are fetched by pageIndex, which only grows after a successful
 * page.
 */
package com.melmelor.lereader.model;

import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.AssociateBook;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.RecommendBookName;
import com.melmelor.lereader.bean.RecommendHot;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchViewModel extends BaseViewModel {

    /**
     * Nothing in this class resets this value, so a new keyword needs it set back to 1 before
     * search() to start from the first page.
     */
    public int pageIndex = 1;

    public RecommendBookName selectedBook;


    public final MutableLiveData<String> keyword = new MutableLiveData<>();                     // 搜索关键字
    public final MutableLiveData<List<DiscoverBean>> historyList = new MutableLiveData<>();              // 历史记录列表
    public final MutableLiveData<List<RecommendHot>> hotWords = new MutableLiveData<>();                    // 大家都在搜
    public final MutableLiveData<List<RecommendBookName>> hotBookNames = new MutableLiveData<>();              // 热门书名
    public final MutableLiveData<List<DiscoverBean>> recommendBooks = new MutableLiveData<>();              // 推荐书籍
    public final MutableLiveData<AdapterDataEntity<MultiItemEntity>> searchResults = new MutableLiveData<>();   // 搜索结果
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();   // 是否显示加载中
    public final MutableLiveData<Boolean> hasResult = new MutableLiveData<>();
    public final MutableLiveData<String> defaultKeyword = new MutableLiveData<>();
    public final MutableLiveData<List<AssociateBook>> associateBooks = new MutableLiveData<>();
    public Disposable disposable;              // 默认书名

    public int searchType = 0;

    public SearchViewModel() {
    }

    // tag: 历史记录
    public static List loadSearchHistory() {
        try {
            String json = SPUtils.getInstance().getString("search_history_json");
            return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
        } catch (Exception e) {
            SPUtils.getInstance().remove("search_history_json");
        }
        return new ArrayList<>();
    }

    /**
     * Stores the list as a JSON array of strings and replaces whatever was stored before. Each
     * element must be a String: any other type throws inside the loop, the exception is swallowed,
     * and the stored history stays unchanged because the write comes after the loop.
     */
    public static void saveSearchHistory(List list) {
        Set<String> titles = new LinkedHashSet<>();
        JsonArray elements = new JsonArray();
        try {
            for (Object o : list) {
                elements.add((String) o);
            }
            SPUtils.getInstance().put("search_history_json", elements.toString());
        } catch (Exception e) {
            //don't care
        }
    }

    public final void refreshHistory() {
        List<String> historyTitle = loadSearchHistory();
        // An empty history returns early, so historyList keeps whatever it held before.
        if (CollectionUtils.isEmpty(historyTitle)) return;
        List<DiscoverBean> items = new ArrayList<>();
        for (String title : historyTitle) {
            // Each title becomes a DiscoverBean that carries only its book name.
            DiscoverBean book = new DiscoverBean();
            book.setBookName(title);
            items.add(book);
        }
        historyList.setValue(items);
    }

    // 加载推荐书
    public final void loadRecommend(int moduleId) {
        // Module 5 uses getRecommendByModule and fills recommendBooks with DiscoverBean items.
        // Every other id uses getRecommendByModule2 and fills hotWords with RecommendHot items.
        if (5 != moduleId) {
            RetrofitService.getInstance().getRecommendByModule2(moduleId, "").subscribe(new HttpObserver<List<RecommendHot>>() {
                @Override
                public void addDispose(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onRequestSuccess(List<RecommendHot> data) {
                    // A null response publishes nothing; an empty list is still published but not
                    // tracked.
                    if (data != null) {
                        hotWords.setValue(data);
                        //埋点
                        if (!CollectionUtils.isEmpty(data)) {
                            try {
                                // The ids are joined with a comma after each one, so ids 12 and 34
                                // give "12,34,", and the string is sent along with the module id.
                                // Tracking errors are only printed and do not affect the published
                                // data.
                                StringBuffer bookIds = new StringBuffer();
                                for (int i = 0; i < data.size(); i++) {
                                    bookIds.append(data.get(i).getId());
                                    bookIds.append(",");
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("book_ids", bookIds.toString());
                                map.put("module_recommend_id", moduleId);
                                TrackerServices.getInstance().display(SearchFragment.class, map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            RetrofitService.getInstance().getRecommendByModule(moduleId, "").subscribe(new HttpObserver<List<DiscoverBean>>() {
                @Override
                public void addDispose(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onRequestSuccess(List<DiscoverBean> data) {
                    if (data != null) {
                        recommendBooks.setValue(data);
                        if (!CollectionUtils.isEmpty(data)) {
                            try {
                                // This is the same tracking as for hot words, except that the ids
                                // come from getBookId.
                                StringBuffer bookIds = new StringBuffer();
                                for (int i = 0; i < data.size(); i++) {
                                    bookIds.append(data.get(i).getBookId());
                                    bookIds.append(",");
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("book_ids", bookIds.toString());
                                map.put("module_recommend_id", moduleId);
                                TrackerServices.getInstance().display(SearchFragment.class, map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    // 搜索
    public final void search() {
        String keyword = this.keyword.getValue();
        // An empty keyword falls back to defaultKeyword, which is also written back into keyword
        // so the history step below records it.
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword.getValue())) {
            keyword = defaultKeyword.getValue();
            this.keyword.setValue(keyword);
        }
        // With neither a keyword nor a default, a toast asks for input and no request is sent.
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.input_keyword);
            return;
        }
        // On the first page the Loading state and spinner are shown only when no results are on
        // screen yet, so a repeated search keeps the old list visible.
        if (pageIndex == 1) {
            AdapterDataEntity<MultiItemEntity> results = searchResults.getValue();
            if (results == null || CollectionUtils.isEmpty(results.data)) {
                searchResults.setValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
                loading.setValue(true);
            }
        }
        RetrofitService.getInstance().searchBook(keyword, pageIndex)
                .doAfterTerminate(() -> {
                })
                .subscribe(new HttpObserver<List<DiscoverBean>>() {
                    @Override
                    public void onRequestSuccess(List<DiscoverBean> data) {
                        // hasResult is false for an empty page.
                        hasResult.setValue(CollectionUtils.isNotEmpty(data));
                        AdapterDataEntity<MultiItemEntity> entity = new AdapterDataEntity<>();
                        entity.data = (List) data;
                        entity.pageIndex = pageIndex;
                        // Only an empty page sets End; for a non-empty page the status is left as
                        // the new entity was constructed.
                        if (CollectionUtils.isEmpty(data)) {
                            entity.status = LoadMoreStatus.End;
                        }
                        searchResults.setValue(entity);
                        loading.setValue(false);
                        pageIndex++;
                        // The title is read from keyword again here, not taken from the request,
                        // so a keyword edited while the request ran is the one recorded.
                        String title = SearchViewModel.this.keyword.getValue();
                        if (!StringUtils.isEmpty(title)) {
                            // 添加搜索记录
                            List history = loadSearchHistory();
                            if (history == null) history = new ArrayList<>();
                            // Matching is exact and case-sensitive. A title already in history
                            // keeps its place, and a new one goes first, e.g. ["a","b"] plus "c"
                            // becomes ["c","a","b"].
                            boolean has = false;
                            for (Object o : history) {
                                if (((String) o).equals(title)) {
                                    has = true;
                                    break;
                                }

                            }
                            if (!has) {
                                history.add(0, title);
                                saveSearchHistory(history);
                            }
                        }
                        // This runs even when nothing new was saved, so the current history is
                        // published again.
                        refreshHistory();
                    }

                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
