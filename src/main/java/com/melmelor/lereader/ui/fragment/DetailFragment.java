/*
 * Drives a book detail screen: it reads the book id from the fragment arguments, asks the view
 * model and RetrofitService for book info, chapters, comments, fan ranks and recommendations, and
 * redraws the toolbar, free-period timer, fan avatars and unlock dialog as the view model's
 * LiveData values change. getBindingConfig supplies the adapters the layout binds. initView wires
 * the taps that open ReadActivity, the tag pages, sharing and bulk unlock. initData registers the
 * observers. The fields bookId, countdownDisposable, bulkUnlockDialog and mainHandler2 carry state
 * between these callbacks, and onDestroy stops the countdown and drops any delayed navigation
 * still pending. getUnlockChapterId reads viewModel.bookInfo, so it needs a loaded book.
 */
package com.melmelor.lereader.ui.fragment;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.binding.HashedKey;
import com.melmelor.lereader.ui.adapter.ItemClickListener;
import observer.BulkUnlockPriceObserver;
import observer.CommentPublishObserver;
import app.observer.MultiTypeViewModelObserver;
import app.observer.SwitchingCallback;
import app.observer.UserStatusObserver;
import app.observer.ViewModelResultObserver;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.navigation.fragment.MyNavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.databinding.FragmentBookDetailBinding;
import com.melmelor.lereader.databinding.ItemDetailGuessBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.ChapterAdapter;
import com.melmelor.lereader.ui.adapter.CommentAdapter;
import com.melmelor.lereader.ui.adapter.DetailBookSortAdapter;
import com.melmelor.lereader.ui.dialog.BookShareDialog;
import com.melmelor.lereader.ui.dialog.BulkUnlockDialog;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.ColorShades;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.input.FloatInputView;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.EqualPaddingDecoration;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class DetailFragment extends BaseFragment<FragmentBookDetailBinding, BookDetailViewModel> {
    /**
     * Marker for "no free period" in freeExpireTime, and the value an expired period is reset to
     * in the bookInfo observer.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Set from the "book_id" argument in initData and otherwise left at 0; onResume, the ON_START
     * cache lookup and comment publishing all key on it.
     */
    public int bookId;
    /**
     * Passed through unchanged to ReadActivity as "originId" whenever a chapter is opened.
     */
    public int originId;
    /**
     * whiteShades blends from transparent white to white for the toolbar background, darkShades
     * from transparent white to black for its tint, both driven by the app bar offset.
     */
    public ColorShades whiteShades;
    public ColorShades darkShades;
    /**
     * Reloads chapters and user status when an activity started through it returns RESULT_OK.
     */
    public ActivityResultLauncher<Intent> refreshLauncher;
    /**
     * Created lazily by navigateBackDelayed, and cleared in onDestroy so a delayed navigate-up
     * never runs after destruction.
     */
    public Handler mainHandler2;
    /**
     * The last dialog opened from unlockInfo; toastEvent refreshes its balance while it is still
     * showing.
     */
    public BulkUnlockDialog bulkUnlockDialog;
    public AlertDialog alertDialog;
    /**
     * The running countdown subscription; null or disposed means the bookInfo observer may start a
     * new one.
     */
    public LambdaObserver countdownDisposable;
    /**
     * Set true when the toolbar button requests the bulk price and false when the bookInfo
     * observer prefetches it.
     */
    public boolean bulkUnlocking = false;

    /**
     * Builds the binding config for the layout and registers a placeholder and four adapters under
     * numeric variable slots, each put only when its slot is still empty so an entry already there
     * is kept.
     */
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(2131558523);
        SparseArray params = config.cache;
        PlaceholderHolder holder = new PlaceholderHolder();
        if (params.get(22) == null) {
            params.put(22, holder);
        }
        GuessAdapter guessAdapter = new GuessAdapter();
        // Replaces the item click listener installed in the GuessAdapter constructor, because
        // BaseQuickAdapter keeps a single item click listener.
        guessAdapter.setOnItemClickListener(new SwitchingCallback(guessAdapter, 0));
        if (params.get(1) == null) {
            params.put(1, guessAdapter);
        }
        CommentAdapter commentAdapter = new CommentAdapter();
        if (params.get(9) == null) {
            params.put(9, commentAdapter);
        }
        ChapterAdapter chapterAdapter = new ChapterAdapter();
        if (params.get(7) == null) {
            params.put(7, chapterAdapter);
        }
        DetailBookSortAdapter sortAdapter = new DetailBookSortAdapter();
        if (params.get(33) == null) {
            params.put(33, sortAdapter);
        }
        return config;
    }

    /**
     * Lists recommended books, binding each DiscoverBean into an ItemDetailGuessBinding row.
     */
    public final class GuessAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemDetailGuessBinding>> {
        public final DetailFragment outer = DetailFragment.this;

        public GuessAdapter() {
            super(2131558604);
            // Parses the tapped book's id and reports a detail-to-detail navigation to the
            // tracker, then rebinds every row; the listener itself does not navigate.
            setOnItemClickListener((adapter, view, position) -> {
                DiscoverBean bean = (DiscoverBean) adapter.getData().get(position);
                int clickedBookId = StringUtils.parseInt(bean.getBookId());
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", clickedBookId);
                TrackerServices.getInstance().navigate(DetailFragment.class, DetailFragment.class, map);
                adapter.notifyDataSetChanged();
            });
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemDetailGuessBinding> holder, DiscoverBean discoverBean) {
            holder.getDataBinding().setDiscover(discoverBean);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous book.
            holder.getDataBinding().executePendingBindings();
        }
    }

    @Override
    public final void initView() {
        // Adds 21dp of spacing around the recommendation items.
        binding.randomRecycler.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(21f)));
        // Opens the reader at getUnlockChapterId, which is the last read chapter or the newest one
        // if none has been read, and reports the same ids to the tracker.
        viewModel.readEvent.observe(getViewLifecycleOwner(), isRead -> {
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", viewModel.bookId);
            bundle.putInt("originId", originId);
            bundle.putInt("chapter_id", getUnlockChapterId());
            Intent intent = new Intent(getContext(), ReadActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            HashMap<String, Object> map = new HashMap<>();
            map.put("book_id", viewModel.bookId);
            map.put("chapter_id", getUnlockChapterId());
            TrackerServices.getInstance().navigate(DetailFragment.class, ReadActivity.class, map);
        });
        // On every ON_START, shows the cached book info at once if the bookInfo observer cached it
        // earlier, then always reloads it, so a returning user sees the old data replaced by fresh
        // data.
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void getBookInfo() {
                BookInfoBean data = (BookInfoBean) App.bookInfoCache.get("bookInfo_key" + bookId);
                if (data != null) {
                    viewModel.bookInfo.setValue(data);
                }
                viewModel.loadBookInfo();
            }
        });
        // Assumes the binding's mPSAdapter holds a CommentAdapter; taps on a row and on its child
        // views get separate listeners.
        CommentAdapter adapter = (CommentAdapter) binding.mPSAdapter;
        adapter.setOnItemClickListener(new ItemClickListener(this));
        adapter.setOnItemChildClickListener(new DetailCommentItemClickListener(this));

        // Stores the typed text in currentTitle and tracks the submit. It publishes only non-empty
        // text, and that needs bookInfo to already hold a value for its id.
        binding.floatInput.setInputActionListener(new FloatInputView.InputActionListener() {
            @Override
            public void onSenComment(@Nullable String message) {
                viewModel.currentTitle = message;
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", bookId);
                TrackerServices.getInstance().clickSubmit(DetailFragment.class, map);
                if (!StringUtils.isEmpty(viewModel.currentTitle)) {
                    RetrofitService.getInstance().publishBookComment(viewModel.bookInfo.getValue().getId(), viewModel.currentTitle, viewModel.readPosition, -1)
                            .subscribe(new CommentPublishObserver(viewModel, 1));
                }
                // Reset even when nothing was sent, so a later comment does not reuse the old read
                // position.
                viewModel.readPosition = -1;
            }

            @Override
            public void onHideInput(@Nullable String words) {
                binding.inputLayout.setVisibility(View.GONE);
            }
        });
        // Closes the comment input while chapters are loading.
        viewModel.loadingChapters.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.floatInput.hideInput();
            }
        });
        // Items here are ChapterListEntity; a tap opens ReadActivity at that exact chapter rather
        // than at getUnlockChapterId.
        binding.mCommentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChapterListEntity item = (ChapterListEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", viewModel.bookId);
                bundle.putInt("originId", originId);
                bundle.putInt("chapter_id", item.getChapter_id());
                Intent intent = new Intent(getContext(), ReadActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", viewModel.bookId);
                map.put("chapter_id", item.getChapter_id());
                TrackerServices.getInstance().navigate(DetailFragment.class, ReadActivity.class, map);
            }
        });
        binding.descriptionText.setOnExpendListerner(new ExpandListener());
        // Sharing does nothing until book info has loaded; the dialog receives the whole
        // BookInfoBean as a serializable argument.
        binding.includeToolbar.shareIcon.setOnClickListener(v -> {
            if (viewModel.bookInfo.getValue() != null) {
                BookInfoBean bean = viewModel.bookInfo.getValue();
                BookShareDialog shareDialog = new BookShareDialog();
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_info", bean);
                    shareDialog.setArguments(bundle);
                }
                shareDialog.show(getParentFragmentManager(), "share");
            }
        });
        // Shows the loading dialog, which toastEvent later dismisses, and requests the bulk-unlock
        // price from the current unlock chapter with the observer flag true.
        binding.includeToolbar.moreIcon.setOnClickListener(v -> {
            showLoadingDialog();
            bulkUnlocking = true;
            RetrofitService.getInstance().bulkUnlockPrice(viewModel.bookId, getUnlockChapterId())
                    .subscribe(new BulkUnlockPriceObserver(viewModel, true));
            HashMap<String, Object> map = new HashMap<>();
            map.put("book_id", viewModel.bookId);
            map.put("chapter_id", getUnlockChapterId());
            map.put("bulk_unlock_type", 1);
            TrackerServices.getInstance().clickBulkUnlockBtn(DetailFragment.class, map);
        });
        // When content for a chapter of this book arrives, marks the matching chapter as bought
        // and reloads unlock status once. For example, content for book 12, chapter 5 while
        // viewing book 12 marks chapter 5; content for another book changes nothing.
        App.chapterContentData.observe(this, chapterContenBean -> {
            List<ChapterListEntity> chapters = viewModel.chapters;
            if (CollectionUtils.isNotEmpty(chapters)) {
                boolean hasContent = false;
                for (int i = 0, size = chapters.size(); i < size; i++) {
                    if (viewModel.bookId == chapterContenBean.getBookId() && chapters.get(i).getChapter_id() == chapterContenBean.getChapteId()) {
                        chapters.get(i).setBuyToUnlock(true);
                        hasContent = true;
                    }
                }
                if (hasContent) {
                    viewModel.loadUnlockStatus();
                }
            }
        });

        // A tag tap opens that tag's book list, passing the tag's id and type.
        binding.mSortAdapter.setOnItemClickListener((a, v, p) -> openTagBooks(binding.mSortAdapter.getItem(p).getId(), binding.mSortAdapter.getItem(p).getType()));
        // Opens the tag page without a tag_id, and unlike openTagBooks uses viewModel.bookId for
        // "book_id".
        binding.sortText.setOnClickListener(v -> {
            if (viewModel.bookInfo.getValue() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("book_name", viewModel.bookInfo.getValue().getBookName());
            // tag_list carries viewModel.bookName, the book's tags as JSON, built here if
            // openTagBooks has not built it yet.
            if (TextUtils.isEmpty(viewModel.bookName)) {
                viewModel.bookName = new Gson().toJson(viewModel.bookInfo.getValue().tags);
            }
            bundle.putString("tag_list", viewModel.bookName);
            bundle.putInt("book_id", viewModel.bookId);
            bundle.putBoolean("replace_fragment", true);
            navigateWithArgs(R.id.action_book_detail_to_detail_tag, bundle);
            TrackerServices.getInstance().clickMoreTags(this.getClass(), viewModel.bookId, viewModel.bookInfo.getValue().getId());
        });
        // Any finishFlag emission leaves the screen after a toast and a short delay.
        viewModel.finishFlag.observe(this, finish -> navigateBackDelayed());
        // Registers the result callback; for a RESULT_OK return it reloads chapters and refreshes
        // the user's status.
        refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                viewModel.loadChapters();
                RetrofitService.getInstance().getUserInfo().subscribe(new UserStatusObserver(viewModel));

            }
        });
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        // Without arguments, bookId stays 0 and none of these requests is made. A missing
        // "is_world_book" defaults to false and a missing "choose_time" defaults to 0.
        if (arguments != null) {
            originId = arguments.getInt("originId", 0);
            bookId = StringUtils.parseInt(arguments.get("book_id"));
            boolean isPaid = arguments.getBoolean("is_world_book", false);
            int chooseTime = arguments.getInt("choose_time", 0);
            viewModel.isPaid = isPaid;
            viewModel.pageOffset = chooseTime;
            viewModel.bookId = bookId;
            viewModel.commentTotal.setValue(2131231115);
            // Fan ranking and recommendations come back through observers that write into the view
            // model; comments are loaded alongside.
            RetrofitService.getInstance().getFanRankNew(bookId, 1, 5).subscribe(new ViewModelResultObserver(viewModel, 2));
            RetrofitService.getInstance().getRecommendByModule(2, "" + bookId).subscribe(new MultiTypeViewModelObserver(viewModel, 1));
            viewModel.loadComments(bookId);
        }
        // Both shades start fully transparent, so at shade 0 the toolbar is invisible over the
        // header image.
        whiteShades = new ColorShades();
        whiteShades.setFromColor(0x00FFFFFF);
        whiteShades.setToColor(Color.WHITE);

        darkShades = new ColorShades();
        darkShades.setFromColor(0x00FFFFFF);
        darkShades.setToColor(Color.BLACK);
        // Keeps the toolbar drawn above the scrolling content it overlaps.
        binding.includeToolbar.getRoot().bringToFront();
        binding.includeToolbar.shareIcon.setVisibility(View.VISIBLE);
        // Any purchase event reloads book info, unlock status and chapters, since all three can
        // change after buying.
        viewModel.letterLuxState.observe(getViewLifecycleOwner(), purchase -> {
            viewModel.loadBookInfo();
            viewModel.loadUnlockStatus();
            viewModel.loadChapters();
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // Nothing changes until the header has scrolled past half its height. Past
                    // that point, shade = (|offset| - half) / (half - 80dp), capped at 1. For
                    // example, a 1000px header with 80dp = 240px gives half 500, and an offset of
                    // -650 gives shade 150/260 ≈ 0.58.
                    int halfMax = appBarLayout.getChildAt(0).getHeight() / 2;
                    int newOffset = Math.abs(verticalOffset) - halfMax;
                    Log.d("onOffsetChanged", "newOffset:" + newOffset + "--halfMax:" + halfMax);
                    if (binding.includeToolbar == null) {
                        return;
                    }
                    if (newOffset > 0) {
                        float shade = newOffset / (((float) halfMax) - SizeUtils.dp2px(80));
                        whiteShades.setShade(Math.min(shade, 1F));
                        darkShades.setShade(Math.min(shade, 1F));
                        // Dark status bar icons are switched on only once the uncapped shade
                        // passes 1, that is once the toolbar is fully opaque.
                        if (shade > 1F) {
                            BarUtils.setStatusBarLightMode(activity, true);
                        }
                        binding.includeToolbar.setBackgroundColor(whiteShades.generate());
                        binding.includeToolbar.setTintColor(darkShades.generate());
                    } else {
                        // Above the halfway point, the toolbar is transparent with white icons and
                        // a hidden title, and the status bar icons are light.
                        binding.includeToolbar.setBackgroundColor(0x00FFFFFF);
                        binding.includeToolbar.backButton.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        binding.includeToolbar.titleText.setTextColor(0x00FFFFFF);
                        binding.includeToolbar.shareIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        binding.includeToolbar.moreIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                        BarUtils.setStatusBarLightMode(activity, false);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        viewModel.fanRanks.observe(this, fanRanks -> {
            // Shows at most five fans. Inserting each avatar at index 0 reverses the order, so
            // ranks A, B, C become [C, B, A].
            List<FanRankBean> ranks = fanRanks.size() > 5 ? fanRanks.subList(0, 5) : fanRanks;
            ArrayList<String> heads = new ArrayList<>();
            for (FanRankBean rank : ranks) {
                heads.add(0, rank.getAvatar());
            }
            binding.icRead.initDatas(heads);
        });
        viewModel.bookInfo.observe(this, bean -> {
            // Fills the cache that the ON_START observer reads, keyed by the bean's own id.
            App.bookInfoCache.put("bookInfo_key" + bean.getId(), bean);
            // When batch unlock is allowed, the toolbar button is shown and the price is
            // prefetched with the observer flag false.
            if (bean.getIsShowBatch() == 1) {
                binding.includeToolbar.moreIcon.setVisibility(View.VISIBLE);
                binding.includeToolbar.subtitleText.setVisibility(View.VISIBLE);
                bulkUnlocking = false;
                RetrofitService.getInstance().bulkUnlockPrice(viewModel.bookId, getUnlockChapterId())
                        .subscribe(new BulkUnlockPriceObserver(viewModel, false));

            } else {
                binding.includeToolbar.moreIcon.setVisibility(View.GONE);
                binding.includeToolbar.subtitleText.setVisibility(View.GONE);
            }
            // A paid book with no free period shows a fixed tip. Otherwise an expiry already past,
            // compared in seconds since the epoch, is reset to UNSET_VALUE. A future expiry sets
            // deadline to the seconds left, for example expiry = now + 3600 gives 3600, and the
            // timer shows only while a period remains.
            if (viewModel.isPaid && UNSET_VALUE == viewModel.bookInfo.getValue().freeExpireTime) {
                binding.includeTimer.tipText.setText(getResources().getString(2131951695));
                binding.includeTimer.tipText.setVisibility(View.VISIBLE);
            } else {
                if (UNSET_VALUE != bean.freeExpireTime && bean.freeExpireTime < System.currentTimeMillis() / 1000) {
                    viewModel.bookInfo.getValue().freeExpireTime = UNSET_VALUE;
                }
                if (UNSET_VALUE != viewModel.bookInfo.getValue().freeExpireTime) {
                    viewModel.deadline.setValue(viewModel.bookInfo.getValue().freeExpireTime - System.currentTimeMillis() / 1000);
                }
                binding.includeTimer.tipText.setVisibility(UNSET_VALUE != viewModel.bookInfo.getValue().freeExpireTime ? View.VISIBLE : View.GONE);

            }
            // A countdown starts only if none is running, so repeated bookInfo emissions do not
            // stack timers.
            if (countdownDisposable == null || countdownDisposable.isDisposed()) {
                // Ticks once per second on the main thread to count the free period down
                Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
                // Each tick decrements deadline by one second and writes it back, stopping at zero.
                Observable<Long> countdownSource = ticks.map(aLong -> {
                    long countDown = viewModel.deadline.getValue();
                    countDown = Math.max(countDown - 1, 0);
                    viewModel.deadline.setValue(countDown);
                    // At zero the countdown disposes itself, which lets a later bookInfo emission
                    // start a new one. For example, a deadline of 2 goes 1, then 0, then stops.
                    if (countDown == 0 && countdownDisposable != null) {
                        countdownDisposable.dispose();
                    }
                    return (countDown);
                });
                // The observer's onNext does nothing; all the work happens in map, and errors go
                // to RxJava's missing-error handler.
                LambdaObserver<Long> countdownObserver = new LambdaObserver<>(countdown -> {
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                countdownSource.subscribe(countdownObserver);
                countdownDisposable = countdownObserver;
            }
        });
        // Each emission builds and shows a new dialog with the current bulkBean and page style,
        // skipped once the fragment has no context.
        viewModel.unlockInfo.observe(this, info -> {
            if (getContext() != null) {
                bulkUnlockDialog = BulkUnlockDialog.newInstance(viewModel.bookId, getUnlockChapterId(), info);
                bulkUnlockDialog.bulkBean = viewModel.bulkBean;
                bulkUnlockDialog.pageStyle = new MutableLiveData<>(BookConfig.getInstance().getPageStyle());
                bulkUnlockDialog.show(getParentFragmentManager(), "unlock");
            }
        });
        // Ends the loading state. If the unlock dialog is open, it copies balance and voucher from
        // the disk-cached user into the dialog and re-evaluates its unlock button, ignoring any
        // failure.
        viewModel.toastEvent.observe(this, a -> {
            dismissLoadingDialog();
            if (bulkUnlockDialog != null && bulkUnlockDialog.getDialog() != null && bulkUnlockDialog.getDialog().isShowing()) {
                try {
                    User user = User.getDiskCache();
                    if (user != null) {
                        bulkUnlockDialog.binding.balanceText.setText(String.valueOf(user.getBalance()));
                        bulkUnlockDialog.binding.hintText.setText(String.valueOf(user.getVoucher()));
                        bulkUnlockDialog.binding.titleText.invalidate();
                        bulkUnlockDialog.bulkBean.setBalance(user.getBalance());
                        bulkUnlockDialog.bulkBean.setGiveBalance(user.getVoucher());
                        bulkUnlockDialog.updateUnlockButton();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        viewModel.deadline.observe(this, deadline -> {
            // Splits the seconds into units, showing days and hours when at least a day is left.
            // For example, 93784 gives "1D  2H" and 3725 gives "1H  2M  5S".
            long second = deadline % 60;
            long minute = deadline / 60 % 60;
            long hours = (deadline / (60 * 60) % 24);
            long days = (deadline / (60 * 60 * 24));
            String time;
            if (days != 0) {
                time = days + "D  " + hours + "H";
            } else {
                time = hours + "H  " + minute + "M  " + second + "S";
            }
            binding.includeTimer.tipText.setText(time);
        });
    }

    public final void navigateBackDelayed() {
        if (mainHandler2 == null) {
            mainHandler2 = new Handler(Looper.getMainLooper());
        }
        // After 3000 ms, publishes this book's id through the app-wide statusEvent and navigates
        // up only if the fragment is still added; the toast shows immediately.
        mainHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppViewModel appViewModel = (AppViewModel) getAppViewModel();
                appViewModel.statusEvent.setValue(viewModel.bookId);
                if (isAdded()) {
                    MyNavHostFragment.findNavController(DetailFragment.this).navigateUp();
                }
            }
        }, 3000);
        ToastUtils.showLong(2131951976);
    }

    /** Lays the empty layout over the page when the book has nothing to show. */
    public final void showEmptyView() {
        // Inflated without attaching so it takes rootLayout's layout params; each call adds
        // another copy.
        binding.rootLayout.addView(getLayoutInflater().inflate(R.layout.include_game_empty, binding.rootLayout, false));
    }


    /**
     * Object put in a binding slot by getBindingConfig; it holds only the enclosing fragment.
     */
    public final class PlaceholderHolder {
        public final DetailFragment outer = DetailFragment.this;

    }

    public interface Callback {
    }

    /** Type of the confirm callback handed to the "leave detail" dialog (DetailEmptyCallback). */
    public interface Marker {
    }

    /**
     * A readChapte of 0 means nothing has been read, so the newest chapter is used. For example,
     * readChapte 0 with newChapteId 88 gives 88, and readChapte 12 gives 12.
     */
    public final int getUnlockChapterId() {
        int chapterId = viewModel.bookInfo.getValue().getReadChapte() == 0 ? viewModel.bookInfo.getValue().getNewChapteId() : viewModel.bookInfo.getValue().getReadChapte();
        return chapterId;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its map no longer writes to deadline, then drops the pending
        // navigate-up posted by navigateBackDelayed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            DisposableHelper.dispose(countdownDisposable);
        }
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Comments reload on every resume, so comments posted elsewhere show up when the user
        // returns.
        viewModel.loadComments(bookId);
    }

    /**
     * Builds the tag page arguments, computing the tags JSON once into viewModel.bookName for
     * reuse, and reports the tag id and its type index to the tracker.
     */
    public final void openTagBooks(int tagId, int index) {
        if (viewModel.bookInfo.getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("book_name", viewModel.bookInfo.getValue().getBookName());
        if (TextUtils.isEmpty(viewModel.bookName)) {
            viewModel.bookName = new Gson().toJson(viewModel.bookInfo.getValue().tags);
        }
        bundle.putString("tag_list", viewModel.bookName);
        bundle.putInt("book_id", viewModel.bookInfo.getValue().getId());
        bundle.putInt("tag_id", tagId);
        bundle.putBoolean("replace_fragment", true);
        navigateWithArgs(R.id.action_book_detail_to_detail_tag, bundle);
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", viewModel.bookInfo.getValue().getId());
        map.put("type_tag_id", tagId);
        map.put("type", index);
        TrackerServices.getInstance().navigate(DetailFragment.class, BookTagFragment.class, map);
    }
}
