/*
 * Loads the fan ranking for a given type and splits it into a three-place podium plus a list of
 * the remaining entries. loadRank stores the type, posts a Loading entity and requests the ranking
 * in a single request. After termination, a ViewModelActionRunnable built from this model runs. On
 * success, the first three entries go to firstRank, secondRank and thirdRank, and an empty
 * FanRankBean fills any place that has no entry. Entries after the third go to rankData as one
 * Complete page, and the raw response goes to listData. Errors post a Fail entity before the base
 * handling. No method here writes userData.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.CallbackAdapter;


import app.observer.ViewModelActionRunnable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;

public class GiftRankViewModel extends BaseViewModel {
    public GiftRankViewModel() {
        loading = new MutableLiveData<>();
        rankData = new MutableLiveData<>();
        userData = new MutableLiveData<>();
        listData = new MutableLiveData<>();
        secondRank = new MutableLiveData<>();
        firstRank = new MutableLiveData<>();
        thirdRank = new MutableLiveData<>();
        lazyHolder = new BindingCommand(new CallbackAdapter(this, 4));
    }

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<AdapterDataEntity<MultiItemEntity>> rankData;

    public final MutableLiveData<User> userData;

    public final MutableLiveData<FanRankListBean> listData;

    public final MutableLiveData<FanRankBean> secondRank;

    public final MutableLiveData<FanRankBean> firstRank;

    public final MutableLiveData<FanRankBean> thirdRank;

    public final void loadRank(int rankType) {
        this.rankType = rankType;
        rankData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        RetrofitService.getInstance().getFanRankNew(rankType, 1, 50).doAfterTerminate(new ViewModelActionRunnable(this, 1)).subscribe(new HttpObserver() {
            @Override
            public final void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
                GiftRankViewModel.this.addDisposable(disposable);
            }

            @Override
            public final void onError(Throwable throwable) {
                // Failure is posted before super.onError so the list leaves its Loading state
                // first.
                GiftRankViewModel.this.rankData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                super.onError(throwable);
            }

            @Override
            public final void onRequestSuccess(Object response) {
                FanRankListBean bean = (FanRankListBean) response;
                final AdapterDataEntity entity = new AdapterDataEntity();
                final ArrayList list = new ArrayList();
                // Trace by size: with 5 entries, places 1–3 come from indexes 0–2 and the list
                // gets indexes 3 and 4. With exactly 3, the podium is full and the list is empty.
                // With 2, third is an empty bean. With 0 entries, or a null response or list, all
                // three places are empty beans. The size checks are mutually exclusive, so exactly
                // one branch assigns the podium for any count.
                if (bean != null && bean.getLists() != null) {
                    if (bean.getLists().size() > 3) {
                        // subList is only a view, but addAll copies its elements into the new
                        // list, so later changes to the response list do not reach this list.
                        list.addAll(bean.getLists().subList(3, bean.getLists().size()));
                        firstRank.setValue((FanRankBean) bean.getLists().get(0));
                        secondRank.setValue((FanRankBean) bean.getLists().get(1));
                        thirdRank.setValue((FanRankBean) bean.getLists().get(2));
                    }
                    if (bean.getLists().isEmpty()) {
                        // Empty beans are set rather than null, so every podium LiveData receives
                        // a value on each successful load.
                        firstRank.setValue(new FanRankBean());
                        secondRank.setValue(new FanRankBean());
                        thirdRank.setValue(new FanRankBean());
                    }
                    if (bean.getLists().size() == 1) {
                        firstRank.setValue((FanRankBean) bean.getLists().get(0));
                        secondRank.setValue(new FanRankBean());
                        thirdRank.setValue(new FanRankBean());
                    }
                    if (bean.getLists().size() == 2) {
                        firstRank.setValue((FanRankBean) bean.getLists().get(0));
                        secondRank.setValue((FanRankBean) bean.getLists().get(1));
                        thirdRank.setValue(new FanRankBean());
                    }
                    if (bean.getLists().size() == 3) {
                        firstRank.setValue((FanRankBean) bean.getLists().get(0));
                        secondRank.setValue((FanRankBean) bean.getLists().get(1));
                        thirdRank.setValue((FanRankBean) bean.getLists().get(2));
                    }
                }
                else {
                    firstRank.setValue(new FanRankBean());
                    secondRank.setValue(new FanRankBean());
                    thirdRank.setValue(new FanRankBean());
                }
                // The list holds only the entries beyond the podium. It is published as page 1
                // because the ranking comes back in one request.
                entity.data = list;
                entity.pageIndex = 1;
                entity.status = LoadMoreStatus.Complete;
                GiftRankViewModel.this.rankData.setValue(entity);
                // listData gets the whole response, which may be null and includes the podium
                // entries.
                GiftRankViewModel.this.listData.setValue(bean);
            }
        });
    }

    public final BindingCommand lazyHolder;

    /**
     * The type passed to the most recent loadRank call.
     */
    public int rankType;

}
