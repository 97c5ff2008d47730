/*
 * Shows the bookshelf grid and a banner header, and runs an edit mode for removing books.
 * getBindingConfig creates adapter and mainViewModel, so it has to run before initView and
 * initData, which use them. initView sets up the grid layout, the click handling, the header
 * banners and the LiveData bindings. initData connects view model events to observer objects built
 * with this fragment and a kind number. Edit mode keeps its state in each book's checked value (0
 * off, 1 unchecked, 2 checked) and in editMode. updateCount and deleteCheckedBooks read that
 * state, and the removal ends by leaving edit mode and reloading the shelf.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.HashedKey;
import app.callbacks2.ActionObserver2;
import app.callbacks2.EventObserver;
import app.callbacks2.MixedEventObserver;
import app.callbacks2.ObserverDispatcher;
import app.observer.DispatchingListener;
import dispatch.ActionRunnable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.BannerBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.databinding.FragmentLibraryBinding;
import com.melmelor.lereader.databinding.HeaderLibraryBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.LibraryViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.LibBannerAdapter;
import com.melmelor.lereader.ui.adapter.LibraryAdapter;
import com.melmelor.lereader.ui.adapter.LibraryBannerAdapter;
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;
import com.melmelor.lereader.util.AdSequenceManager;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Library tab (tab 0): the bookshelf from my_books with today's reading time, a header with the
 * banners and the recommendations, native ads mixed into the grid, and an edit mode in which
 * books are picked and removed. The toolbar buttons lead to search and reading history.
 */
public class LibraryFragment extends BaseFragment<FragmentLibraryBinding, LibraryViewModel> {

    /**
     * Its data mixes books (type 1), the add-books cell (type 2) and type-3 rows, which span the
     * full grid width.
     */
    public LibraryAdapter adapter;
    /**
     * Obtained in getBindingConfig; its intEvent switches tabs and its userEvent is observed in
     * initData.
     */
    public MainViewModel mainViewModel;
    public AppViewModel appViewModel;
    /** True until the first resume has loaded the shelf (EventObserver kind 4). */
    public boolean firstLoad = true;
    /** Set once the first shelf load has asked for the ad switches (ObserverDispatcher kind 5). */
    public boolean pendingRefresh;
    /** RxBus subscription of the weekly offer; dismisses the offer once a purchase succeeds. */
    public Disposable subscription;
    /**
     * Returned by getDialog.
     */
    public WeeklySubscriptionDialog weeklyDialog;
    /** Opens the reader; coming back may show the history guide (DispatchingListener). */
    public ActivityResultLauncher<Intent> readLauncher;
    /**
     * While true, a book tap toggles its check instead of opening the reader, and a long press
     * does nothing more.
     */
    public boolean editMode;
    /** Recounts the picked books whenever a book's check changes (its tap or select-all). */
    public final Observable.OnPropertyChangedCallback countCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    updateCount();
                }
            };

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_library);
        // The adapter is built here rather than in initView because the binding takes it as
        // variable 1, next to the click handler (22) and the main view model (18).
        adapter = new LibraryAdapter();
        mainViewModel = getActivityViewModel(MainViewModel.class);
        SparseArray params = config.cache;
        params.put(1, adapter);
        params.put(22, new ClickHandler(this));
        params.put(18, mainViewModel);
        return config;
    }

    @Override
    public final void initView() {
        appViewModel = (AppViewModel) getAppViewModel();
        // The launcher is registered during fragment setup, as registerForActivityResult must be
        // called before the fragment starts.
        readLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new DispatchingListener(this, 0));

        // Books take one of three columns; the footer and the ad rows span the whole width.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Grid positions count the header first: with one header, position 1 is data index
                // 0 and position 0 gives -1. Any index outside the data, header or footer, spans
                // all 3 columns.
                int index = position - adapter.getHeaderLayoutCount();
                if (index < 0 || index >= adapter.getData().size()) {
                    return 3;
                }
                // Books and the add-books cell take one column each, so three fit in a row.
                return adapter.getData().get(index).getItemType() == 3 ? 3 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener((a, view, position) -> onBookClick(position));
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // A long press starts edit mode only from a book outside edit mode, and checks that
            // book at once. It returns true in every case, so the long press is consumed.
            if (!editMode && adapter.getData().get(position).getItemType() == 1) {
                enterEditMode();
                toggle(adapter.getData().get(position));
            }
            return true;
        });

        HeaderLibraryBinding header = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_library, binding.recyclerView, false);
        header.firstBanner.setAdapter(new LibraryBannerAdapter());
        // Position indexes the list last pushed to bannerData; the route uses the banner's target,
        // book, chapter and url.
        header.firstBanner.setOnPageClickListener((view, position) -> {
            BannerBean banner = viewModel.bannerData.getValue().get(position);
            RouteUtils.getInstance().callRouteByTarget(activity, new TargetBean(banner.getTarget(),
                    banner.getBookId(), banner.getChapterId(), banner.getUrl()), false, LibraryFragment.class, new HashMap<>());
        });
        header.firstBanner.create();
        header.secondBanner.setAdapter(new LibBannerAdapter());
        header.secondBanner.setOnPageClickListener((view, position) -> {
            // A recommendation tap opens the reader at that book's chapter with the source path
            // "library_recommend".
            DiscoverBean book = viewModel.recommendData.getValue().get(position);
            openBook(book.getBookId(), book.getChapterId(), "library_recommend");
        });
        header.secondBanner.create();
        // The header sits before the data, which is why getSpanSize subtracts
        // getHeaderLayoutCount.
        adapter.addHeaderView(header.getRoot());
        viewModel.bannerData.observe(getViewLifecycleOwner(), header.firstBanner::refreshData);
        viewModel.recommendData.observe(getViewLifecycleOwner(), header.secondBanner::refreshData);
        // For 25 minutes the subtitle reads the "today" string, then 25, then the "read" string,
        // separated by spaces.
        viewModel.syncTime.observe(getViewLifecycleOwner(), minutes -> binding.subtitleText.setText(
                getString(R.string.string_today) + " " + minutes + " " + getString(R.string.str_read)));
    }

    @Override
    public final void initData() {
        viewModel.refreshEvent.observe(this, new EventObserver(this, 4));
        mainViewModel.userEvent.observe(this, new MixedEventObserver(this, 1));
        // ObserverDispatcher kind 5 is attached to two sources: the shelf's load-complete event
        // here and the ad manager's isLoadAd flag below.
        viewModel.loadCompleteEvent.observe(this, new ObserverDispatcher(this, 5));
        viewModel.libraryData.observe(this, new ActionObserver2(this, 7));
        AdSequenceManager.INSTANCE.isLoadAd().observe(this, new ObserverDispatcher(this, 5));
        // post queues the kind-21 action on the main handler, so it runs after initData has
        // returned.
        mainHandler.post(new ActionRunnable(this, 21));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume fires refreshEvent, which the kind-4 observer handles. Later
        // resumes, such as coming back from the reader, just reload the shelf.
        if (firstLoad) {
            viewModel.refreshEvent.call();
        } else {
            viewModel.loadBookShelf();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The subscription may never have been set; disposing it stops the RxBus listener from
        // outliving the fragment.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /** The offer dialog that a "buySuccess" message closes. */
    public final DialogFragment getDialog() {
        return weeklyDialog;
    }

    public final void onBookClick(int position) {
        LibraryBean bean = adapter.getData().get(position);
        if (bean.getItemType() == 2) {
            // The "add books" cell leads to the Discover tab.
            mainViewModel.intEvent.setValue(1);
        } else if (bean.getItemType() == 1) {
            if (editMode) {
                toggle(bean);
            } else {
                openBook(bean.getBookId(), bean.getChapteId(), "bookshelf");
            }
        }
    }

    /**
     * Records a navigation from this fragment to ReadActivity with the book id before launching,
     * so the trace precedes the reader.
     */
    public final void openBook(int bookId, int chapterId, String sourcePath) {
        Intent intent = new Intent(activity, ReadActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("source_path", sourcePath);
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        TrackerServices.getInstance().navigate(LibraryFragment.class, ReadActivity.class, map);
        readLauncher.launch(intent);
    }

    /** Marks every book unchecked (1) and shows the edit bar. */
    public final void enterEditMode() {
        editMode = true;
        // Only books (type 1) get the check state and the count callback, so the other cells never
        // change the count.
        for (LibraryBean bean : adapter.getData()) {
            if (bean.getItemType() == 1) {
                // State 1 is unchecked in edit mode and 2 is checked; toggle flips between them.
                bean.checked.set(1);
                bean.checked.addOnPropertyChangedCallback(countCallback);
            }
        }
        // closeEvent false and retryEvent true are read by observers outside this class;
        // exitEditMode resets only retryEvent.
        viewModel.closeEvent.setValue(false);
        viewModel.retryEvent.setValue(true);
        // Shows 0, since every book was just set to unchecked.
        updateCount();
    }

    /** Leaves edit mode: books lose their check marks (0) and the edit bar hides. */
    public static void exitEditMode(LibraryFragment fragment) {
        fragment.editMode = false;
        // Every item goes back to 0, not only books, and the select-all box is cleared too.
        for (LibraryBean bean : fragment.adapter.getData()) {
            bean.checked.set(0);
        }
        fragment.binding.checkBox.setChecked(false);
        fragment.viewModel.retryEvent.setValue(false);
    }

    public final void toggle(LibraryBean bean) {
        // A null state counts as unchecked: null or 1 becomes 2, and 2 becomes 1.
        Integer state = bean.checked.get();
        bean.checked.set(state != null && state == 2 ? 1 : 2);
        // Recounts at once; countCallback also recounts on the same change for books that carry
        // it.
        updateCount();
    }

    /** Shows how many books are picked for removal. */
    public final void updateCount() {
        // Counts only books in state 2; for example, states 2, 1 and 2 give 2.
        int count = 0;
        for (LibraryBean bean : adapter.getData()) {
            Integer state = bean.checked.get();
            if (bean.getItemType() == 1 && state != null && state == 2) {
                count++;
            }
        }
        binding.countText.setText(String.valueOf(count));
    }

    /** Removes the checked books from the shelf (del_bookshelf) and reloads it. */
    public final void deleteCheckedBooks() {
        // Joins the checked book ids with commas: books 12 and 40 give "12,40".
        StringBuilder ids = new StringBuilder();
        List<LibraryBean> data = adapter.getData();
        for (LibraryBean bean : data) {
            Integer state = bean.checked.get();
            if (bean.getItemType() == 1 && state != null && state == 2) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(bean.getBookId());
            }
        }
        // With nothing checked, no request is sent and edit mode stays on.
        if (ids.length() == 0) {
            return;
        }
        RetrofitService.getInstance().deleteBooks(ids.toString()).subscribe(new HttpObserver<String>() {
            @Override
            public void addDispose(Disposable d) {
                // Registers the request's disposable with the view model.
                viewModel.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String result) {
                // Runs only once the removal succeeds: edit mode ends first, then the shelf
                // reloads without the removed books.
                exitEditMode(LibraryFragment.this);
                viewModel.loadBookShelf();
            }
        });
    }

    /** Click handler of fragment_library; the binding reaches the fragment through outer. */
    public static final class ClickHandler {
        public final LibraryFragment outer;

        public ClickHandler(LibraryFragment fragment) {
            this.outer = fragment;
        }
    }
}
