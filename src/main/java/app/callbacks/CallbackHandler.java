/*
 * Backs many unrelated SDK, UI and task callbacks with one class: each instance pairs a target
 * object with a kind number, and each callback method casts target to the type it expects. A
 * handler must therefore be built with the kind and target that match the interface it is
 * registered for. Methods that serve several callers (onSuccess, accept, onItemClick, onSelected)
 * switch on kind, with the default branch taking every unlisted kind, while the rest ignore kind.
 * Many methods only forward to the target or a helper. The accept method ticks countdowns, execute
 * replays stored actions from a WorkerHolder, and then reports whether a crash report was
 * enqueued.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.facebook.internal.n_2;
import com.facebook.login.LoginClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.J_2;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.ironsource.g9;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.xe;
import com.melmelor.lereader.bean.AssociateBook;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.model.IndexViewModel;
import com.melmelor.lereader.model.LibraryViewModel;
import com.melmelor.lereader.model.PickViewModel;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.model.VoucherViewModel;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.GenresCellFragment;
import com.melmelor.lereader.ui.fragment.IndexFragment;
import com.melmelor.lereader.ui.fragment.PickFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.ui.fragment.VoucherFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.ui.popupwindow.WheelPopup;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import components.ComponentFactory;
import components.ItemClickAction;
import components.LoadMoreAction2;
import crashreports.ReportItem;
import errorreports.ReportData;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import instrument.InstrumentFiles;
import logging.CrashLog;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import sync.Guard;
import tabs.TabSelectListener;
import callback.ValueConsumer;

import app.support.PayloadHandler;

/**
 * Shared callback implementation; {@code kind} selects the behaviour where a callback
 * serves several callers, and {@code target} is the object it acts on.
 */
public final class CallbackHandler implements
        Guard.Section,
        TabSelectListener, Consumer, Predicate,
        n_2.a_2, LoginClient.c, OnCompleteListener,
        g9.d, PurchasesResponseListener,
        OnSuccessListener, ComponentFactory, OnRefreshListener,
        OnItemClickListener, WheelPopup.WheelSelectionListener, OnLoadMoreListener,
        OnItemChildClickListener, Continuation, ValueConsumer {

    /**
     * The object every callback acts on; its runtime type must match the cast made by whichever
     * callback method is invoked, or a ClassCastException follows.
     */
    public final Object target;
    /**
     * Chooses the branch in methods that switch on it; any value a switch does not list falls to
     * that switch's default branch.
     */
    public final int kind;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 hands an app set id result to the platform target; every other kind treats the result
     * as app update info for a MainActivity target.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 9:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) result);
                break;
            default:
                var info = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
                MainActivity mainActivity = (MainActivity) target;
                try {
                    // The update flow starts only when the availability code is 2 and the options
                    // built from 0 are allowed; the same options go to startUpdateFlow, and any
                    // exception from either call is dropped so the activity carries on.
                    if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(0))) {
                        mainActivity.getAppUpdateManager().startUpdateFlow(info, mainActivity, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(0));
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }

    /**
     * Returns true as soon as one timed product still has a positive time; null times are skipped,
     * an empty list gives false, and the argument is not read.
     */
    @Override
    public boolean test(Object o) {
        boolean hasRunningTimer = false;
        for (ProductBean productBean : ((ReadViewModel) target).timedProducts) {
            ObservableLong observableLong = productBean.time;
            if (observableLong != null && observableLong.get() > 0) {
                hasRunningTimer = true;
                break;
            }
        }
        return hasRunningTimer;
    }

    @Override
    public void accept(@NonNull Object o) {
        switch (this.kind) {
            // Kind 2 ticks every free-read book down by one and stops at zero, so 3 becomes 2 and
            // 0 stays 0; the value is written back even when unchanged.
            case 2:
                ArrayList<LibraryBean> freeReadBooks = ((LibraryViewModel) target).freeReadList;
                for (LibraryBean item : freeReadBooks) {
                    long time = item.remainFreeTime.get();
                    if (time > 0)
                        time -= 1;
                    item.remainFreeTime.set(time);
                }
                break;
            // Kind 13 stops the detail countdown once both the book time and the deadline are
            // zero; otherwise each of the two that is non-zero drops by one, so time 5 with
            // deadline 0 becomes time 4 with deadline 0. The book info and deadline are read
            // without null checks, so both must be set before ticking starts.
            case 13:
                DetailFragment fragment = (DetailFragment) target;
                BookInfoBean bookInfoBean = ((BookDetailViewModel) ((DetailFragment) target).viewModel).bookInfo.getValue();
                if (bookInfoBean.getTime().get() == 0 && ((BookDetailViewModel) fragment.viewModel).deadline.getValue().longValue() == 0) {
                    DisposableHelper.dispose(fragment.countdownDisposable);
                } else {
                    long timeLong = bookInfoBean.getTime().get();
                    if (timeLong != 0) {
                        bookInfoBean.setTime(timeLong - 1);
                    }
                    if (0 != ((BookDetailViewModel) fragment.viewModel).deadline.getValue().longValue()) {
                        ((BookDetailViewModel) fragment.viewModel).deadline.setValue(((BookDetailViewModel) fragment.viewModel).deadline.getValue().longValue() - 1);
                    }
                }

                break;
            // Every other kind drives the pick countdown: at zero the subscription is disposed,
            // otherwise the value goes down by one and is narrowed to int for updateCountdown, so
            // 10 becomes 9.
            default:
                PickFragment pickFragment = (PickFragment) target;
                if (((PickViewModel) pickFragment.viewModel).countdownEvent.getValue().longValue() == 0) {
                    DisposableHelper.dispose(pickFragment.countdownDisposable);
                } else {
                    long s = ((PickViewModel) pickFragment.viewModel).countdownEvent.getValue().longValue();
                    s -= 1;
                    ((PickViewModel) pickFragment.viewModel).updateCountdown((int) s);
                }
                break;

        }
    }

    @Override
    public void onSelected(int integer) {
        // Kind 15, the page wheel of the chapter index, turns the page; other wheels publish the
        // value.
        switch (kind) {
            case 15:
                onTabSelected(integer);
                break;
            default:
                ((SingleLiveEvent) target).postValue(integer);
                break;
        }
    }

    /**
     * Kind 1: a value handed to a binding command is published on the target event.
     */
    @Override
    public void call(Object value) {
        ((SingleLiveEvent) target).postValue(value);
    }

    /**
     * The task's outcome is not read; completion alone passes the target intent on.
     */
    @Override
    public void onComplete(@NonNull Task task) {
        J_2.a((Intent) target);
    }

    @Override
    public void a(xe error) {
        v_2.k((v_2) target, error);
    }

    /**
     * Builds the component by delegating with the target action and the given parameters.
     */
    @Override
    public Object create(LoadMoreAction2 params) {
        return RemoteConfigRegistrar.a((ItemClickAction) target, params);
    }

    /**
     * Only a true flag parses the target JSON string into report data; the file is written only
     * when both message and timestamp are present, and any exception from parsing or writing is
     * dropped, so nothing is reported back.
     */
    @Override
    public void c(boolean success) {
        ReportData reportData = null;
        String jsonString = (String) target;
        try {
            if (success) {
                reportData = new ReportData(jsonString);
                if (reportData.message != null && reportData.timestamp != null) {
                    InstrumentFiles.writeFile(reportData.fileName, reportData.toString());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards the subscription purchase query result unchanged to the billing lifecycle target.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List list) {
        ((BillingClientLifecycle) target).onSubsPurchasesResult(billingResult, list);
    }

    /**
     * Search results use the default branch and kind 14 the genre grid; both read the tapped item
     * from the target adapter by position.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
        switch (this.kind) {
            default:
                SearchFragment.SearchResultAdapter searchResultAdapter = (SearchFragment.SearchResultAdapter) target;
                var entity = (MultiItemEntity) searchResultAdapter.getData().get(pos);

                // Stays 0 for items that are neither associate books nor discover beans, and
                // navigation then still proceeds with id 0.
                int bookId = 0;
                // Associate books are tracked as a search click, discover beans as a navigation;
                // both put the id under book_id in the extra map.
                if (entity instanceof AssociateBook) {
                    bookId = ((AssociateBook) entity).getId();
                    HashMap<String, Object> extra = new HashMap<>();
                    PayloadHandler.putAndGetTracker(bookId, extra, "book_id")
                            .clickSearch(SearchFragment.class, DetailFragment.class, extra);
                }
                if (entity instanceof DiscoverBean) {
                    bookId = ((DiscoverBean) entity).getBookId();
                    HashMap<String, Object> extra = new HashMap<>();
                    PayloadHandler.putAndGetTracker(bookId, extra, "book_id")
                            .navigate(SearchFragment.class, DetailFragment.class, extra);
                }

                // The destination receives the id and a source path of search; the keyboard is
                // hidden after navigating.
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putString("source_path", "search");
                FragmentManager.<SearchFragment>findFragment(view).navigateWithArgs(2131361902, bundle);

                FragmentManager.<SearchFragment>findFragment(view).hideKeyboard();
                break;
            // Genre taps skip a null item and pass only the book id, with no source path.
            case 14:
                GenresCellFragment.GenresAdapter genresAdapter = (GenresCellFragment.GenresAdapter) this.target;
                DiscoverBean bean = (DiscoverBean) genresAdapter.getData().get(pos);
                if (bean != null) {
                    final Bundle bundle1 = new Bundle();
                    bundle1.putInt("book_id", bean.getBookId());
                    genresAdapter.fragment.navigateWithArgs(2131361891, bundle1);
                }
                break;
        }
    }

    /**
     * Only welfare items are published on the view model's live data, and taps on any other item
     * type are ignored; setValue must run on the main thread.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
        DataBindingFragment dataBindingFragment = (WelfareFragment) target;
        MultiItemEntity item = (MultiItemEntity) adapter.getItem(pos);
        if (item instanceof WelfareItem) {
            ((WelfareViewModel) dataBindingFragment.viewModel).welfareItemLiveData.setValue((WelfareItem) item);
        }
    }

    /**
     * Pull-to-refresh reloads the module for the fragment's own tab id.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        CustomTabFragment customTabFragment = (CustomTabFragment) this.target;
        ((DiscoverViewModel) customTabFragment.viewModel).loadModule(customTabFragment.tabId);
    }

    /**
     * Paging reaches the voucher view model through the fragment that owns the adapter.
     */
    @Override
    public void onLoadMore() {
        VoucherFragment.VoucherAdapter voucherAdapter = (VoucherFragment.VoucherAdapter) target;
        VoucherFragment fragment = voucherAdapter.fragment;
        ((VoucherViewModel) fragment.viewModel).loadVouchers();
    }

    /**
     * Replays every action loaded from the worker's store through its listener with id 1, in the
     * order loadAll yields them; an empty store dispatches nothing, and the result is always null.
     */
    @Override
    public Object execute() {
        WorkerHolder workerHolder = (WorkerHolder) this.target;
        for (events.LoadMoreAction2 action : workerHolder.store.loadAll()) {
            workerHolder.listener.dispatch(action, 1);
        }
        return null;
    }

    /**
     * Returns true whenever the task succeeded, even if the report file could not be deleted, and
     * false on failure after logging the task's exception.
     */
    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            ReportItem report = (ReportItem) task.getResult();
            CrashLog logger = CrashLog.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getReportId());
            File reportFile = report.getFile();
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * Also reached from onSelected for kind 15. Chapters reload only when the chosen page differs
     * from the current one, so picking the same page twice loads once; the page is stored before
     * loadChapters(false) runs.
     */
    @Override
    public void onTabSelected(int position) {
        IndexFragment.IndexClickProxy indexClickProxy = (IndexFragment.IndexClickProxy) target;
        IndexFragment fragment = indexClickProxy.outer;
        IndexViewModel viewModel = (IndexViewModel) fragment.viewModel;
        if (viewModel.currentPage != position) {
            viewModel.currentPage = position;
            viewModel.loadChapters(false);
        }
    }
}
