/*
 * Pages through vouchers of one type and publishes each page, with a load-more status, to
 * voucherListLiveData, and the red envelope figure to redEnvelopeLiveData. page and type are both
 * sent with every request; page starts at 1 and only a successful load moves it on.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.bean.VoucherBean;
import com.melmelor.lereader.bean.VoucherDataBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class VoucherViewModel extends BaseViewModel {
    /**
     * Declares no methods; the instance in callback only holds a back reference to this view
     * model.
     */
    public interface VoucherListener {

    }

    public final VoucherListener callback = new VoucherListenerImpl(this);

    /** Tab strip callback: TabClickListener reports the picked tab through viewModel. */
    public static final class VoucherListenerImpl implements VoucherListener {
        public final VoucherViewModel viewModel;

        public VoucherListenerImpl(VoucherViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    public final MutableLiveData<List<String>> codesLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdapterDataEntity<ReadingHistoryBean>> voucherListLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> redEnvelopeLiveData = new MutableLiveData<>();

    /**
     * page is never reset in this class, so a caller restarting the list must set it back to 1
     * before calling loadVouchers.
     */
    public int page = 1;
    public int type = 1;

    public final SingleLiveEvent<Integer> toastEvent = new SingleLiveEvent<>();

    public final BindingCommand loader = new BindingCommand(() -> loadVouchers());

    public final void loadVouchers() {

        // Only the first page posts Loading; later pages keep the current list status while they
        // load.
        if (page == 1) {
            voucherListLiveData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        }
        RetrofitService.getInstance().getVoucherList(page, type).subscribe(new HttpObserver<VoucherDataBean>() {

            @Override
            public void addDispose(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Throwable e) {
                // page is not advanced on failure, so the next call retries the same page.
                voucherListLiveData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                super.onError(e);
            }

            @Override
            public void onRequestSuccess(VoucherDataBean body) {
                List<VoucherBean> voucherBeans = body.getList();
                // The red envelope value is posted as text from every page's response, not just
                // the first.
                redEnvelopeLiveData.postValue(String.valueOf(body.getRedEnvelope()));
                // Each voucher is stamped with the type it was requested with, e.g. type 2 on all
                // rows of a type-2 page.
                for (VoucherBean its : voucherBeans) {
                    its.setType(type);
                }
                AdapterDataEntity dataList = new AdapterDataEntity<>();
                // Under 10 rows ends paging with End; a page of 10 or more leaves it open with
                // Complete.
                if (voucherBeans.size() < 10) {
                    dataList.status = LoadMoreStatus.End;
                } else {
                    dataList.status = LoadMoreStatus.Complete;
                }
                dataList.data = voucherBeans;
                // Set before page++, so it holds the number of the page just loaded, e.g. 1 on the
                // first success, after which page becomes 2.
                dataList.pageIndex = page;
                voucherListLiveData.setValue(dataList);
                page++;
            }

        });
    }
}
