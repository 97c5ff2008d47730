/*
 * Binds the book detail screen's views to a BookDetailViewModel, four list adapters and a
 * DetailFragment holder, and sends the screen's clicks back into that fragment. Setters and change
 * callbacks record what changed as bits in mDirtyFlags; executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. While it reads each LiveData or
 * observable field, it registers an observer slot for it. Slots 0 to 12 in onFieldChange match the
 * slot numbers passed to updateLiveDataRegistration and updateRegistration, and 3 and 11 belong to
 * the two included layouts. Clicks arrive through twelve ClickListener objects that carry ids.
 * _internalCallbackOnClick reads mHolder and mViewModel when the click arrives, so a click before
 * setVariable supplies the holder does nothing.
 */
package com.melmelor.lereader.databinding;


import clicks.DialogConfirmClickListener;

import app.support.PayloadHandler;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;
import app.binding.TabSwitchClickListener;


import callback.ClickListener;

import app.observer.AddToShelfObserver;
import app.observer.RemoveFromShelfObserver;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.BookSort;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.DetailBookSortAdapter;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.ui.fragment.DetailEmptyCallback;
import com.melmelor.lereader.ui.fragment.DetailFanRankDismissListener;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.DetailRatingPopupListener;
import com.melmelor.lereader.ui.fragment.GiftRankFragment;
import com.melmelor.lereader.ui.fragment.IndexFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.TrackEventUtil;
import com.melmelor.lereader.util.input.FloatInputView;
import com.melmelor.lereader.util.photo.DiscussionAvatarView;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.ReadMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One listener per click id from 1 to 12, each built in the constructor with this binding and
     * its id. executeBindings attaches them to views only when the full-invalidation bit 0x80000
     * is set, so they are attached once per invalidateAll, not on every pass.
     */
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback9;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback10;
    @Nullable
    public final ClickListener mCallback11;
    @Nullable
    public final ClickListener mCallback12;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with
     * 0x80000. Bits 0x1 to 0x1000 mark observed values by slot number: 0x1 is slot 0, 0x1000 is
     * slot 12. Bits 0x2000 to 0x40000 mark the six variables from setVariable, and 0x80000 means
     * everything. Larger bits are set only in executeBindings's local copy, to record which side
     * of a condition applied.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shows the reward line: the fan rank's reward price when the book's reward is non-zero,
     * otherwise a fixed string resource. It is written whenever mask 0x83100 matches in
     * executeBindings.
     */
    @NonNull
    public final TextView mboundView16;
    /**
     * Taken from mapped slot 3. executeBindings sets its text, background and visibility together
     * whenever the book info block (mask 0x83000) runs.
     */
    @NonNull
    public final TextView priceText;
    /**
     * Taken from slot 4, the container that hosts the timer include. Its visibility is the
     * timerVisibility computed in executeBindings: shown only while the time is positive and the
     * discount rate is not 100.
     */
    @NonNull
    public final ConstraintLayout mboundView4;

    static {
        // 54 is the number of bound views and must equal the count passed to mapBindings. Views 0
        // and 4 host the two includes, which are kept in slots 33 and 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{33}, new int[]{2131558575});
        sIncludes.setIncludes(4, new String[]{"include_timer_detail"}, new int[]{32}, new int[]{2131558574});
        // These views have an id but no binding expression. They take slots 34 to 53, after every
        // view that has an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 34);
        sViewsWithIds.put(R.id.clBookDetail, 35);
        sViewsWithIds.put(R.id.content, 36);
        sViewsWithIds.put(R.id.detalDiscount, 37);
        sViewsWithIds.put(R.id.fl_banner, 38);
        sViewsWithIds.put(R.id.frameLayout, 39);
        sViewsWithIds.put(R.id.guideline, 40);
        sViewsWithIds.put(R.id.ic_fans, 41);
        sViewsWithIds.put(R.id.ic_read, 42);
        sViewsWithIds.put(R.id.guideline1, 43);
        sViewsWithIds.put(R.id.ixc_share, 44);
        sViewsWithIds.put(R.id.ivAvatar, 45);
        sViewsWithIds.put(R.id.iv_banner, 46);
        sViewsWithIds.put(R.id.iv_isreview, 47);
        sViewsWithIds.put(R.id.ivRandomOne, 48);
        sViewsWithIds.put(R.id.ixc_like, 49);
        sViewsWithIds.put(R.id.ll_comment, 50);
        sViewsWithIds.put(R.id.lottieAdd, 51);
        sViewsWithIds.put(R.id.indicatorView, 52);
        sViewsWithIds.put(R.id.remainTimeText, 53);
    }

    public FragmentBookDetailBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings fills a 54-slot array from the view tree, using sIncludes and sViewsWithIds
        // to place the includes and the id-only views. The private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private FragmentBookDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order here must match the super constructor's parameter order. Each cast is
        // checked at runtime, so a layout with a different view type at a slot fails here with a
        // ClassCastException.
        super(bindingComponent, root
                , (LottieAnimationView) bindings[26]
                , (AppBarLayout) bindings[34]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[11]
                , (IncludeTimerDetailBinding) bindings[32]
                , (ConstraintLayout) bindings[15]
                , (DiscussionAvatarView) bindings[42]
                , (FloatInputView) bindings[51]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[9]
                , (IncludeToolbarBinding) bindings[33]
                , (ImageView) bindings[28]
                , (TextView) bindings[6]
                , (ImageView) bindings[37]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (ReadMoreTextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[30]
                , (TextView) bindings[21]
                , (View) bindings[23]
                , (LottieAnimationView) bindings[24]
                , (View) bindings[8]
                , (View) bindings[52]
                , (TextView) bindings[53]
        );
        // Each mapped view's tag is reset to null once the view has been found, so later reads of
        // these tags see null.
        this.lottieDiscount.setTag(null);
        this.actionLayout.setTag(null);
        this.reviewsLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.commentsLayout.setTag(null);
        this.menuLayout.setTag(null);
        // Registers the timer include as a child of this binding, so its rebinds run within this
        // binding's pass, which ends with executeBindingsOn for both includes.
        setContainedBinding(this.includeTimer);
        this.fansLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.blurBackground.setTag(null);
        this.coverImage.setTag(null);
        // These three views are not passed to the super constructor, so this class keeps them in
        // its own final fields.
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.chapterRecycler.setTag(null);
        this.commentsRecycler.setTag(null);
        this.randomRecycler.setTag(null);
        this.sortRecycler.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.shelfIcon.setTag(null);
        this.authorText.setTag(null);
        this.statusText.setTag(null);
        this.chapterCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.sortText.setTag(null);
        this.readButton.setTag(null);
        this.randomTitle.setTag(null);
        this.giftButton.setTag(null);
        this.bookNameText.setTag(null);
        this.freeButton.setTag(null);
        this.commentButton.setTag(null);
        this.randomBackground.setTag(null);
        this.randomAnimView.setTag(null);
        this.sortDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 7);
        mCallback11 = new ClickListener(this, 11);
        mCallback8 = new ClickListener(this, 8);
        mCallback12 = new ClickListener(this, 12);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback9 = new ClickListener(this, 9);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first bind: it sets the full-invalidation bit, invalidates both includes
        // and requests a rebind, so every view gets its listeners and values in the first
        // executeBindings pass.
        invalidateAll();
    }

    // Dispatches the clicks of the bound views by callback id.
    @Override
    public final void _internalCallbackOnClick(final int i, final View view) {
        // Every case does nothing while mHolder is null. The cases that need book data also
        // require mViewModel, its bookInfo LiveData and that LiveData's current value, and they
        // break out without any action when one is missing.
        switch (i) {
            case 1: {
                // Click id 1 comes from sortText. It opens the tag's book list using the id and
                // type of the current BookSort, read from the holder's fragment view model rather
                // than from mViewModel.
                final DetailFragment.PlaceholderHolder placeholderholder = this.mHolder;
                if (placeholderholder != null) {
                    final int unsetValue = DetailFragment.UNSET_VALUE;
                    final DetailFragment outer = placeholderholder.outer;
                    outer.openTagBooks(((BookDetailViewModel) outer.viewModel).bookSort.getValue().getId(), ((BookDetailViewModel) outer.viewModel).bookSort.getValue().getType());
                    break;
                }
                break;
            }
            case 2: {
                // Click id 2 comes from menuLayout. It records a navigation and a tracked action,
                // then opens the read history destination with the book's id and name taken from
                // the current bookInfo value.
                final BookDetailViewModel bookDetailViewModel = this.mViewModel;
                final DetailFragment.PlaceholderHolder placeholderholder2 = this.mHolder;
                if (placeholderholder2 != null && bookDetailViewModel != null && bookDetailViewModel.bookInfo != null) {
                    final BookInfoBean bookInfoBean = (BookInfoBean) bookDetailViewModel.bookInfo.getValue();
                    if (bookInfoBean != null) {
                        final int id = bookInfoBean.getId();
                        final String bookName = bookInfoBean.getBookName();
                        boolean current_page = false;
                        // Both flags put below carry this one value, true only for a discount rate
                        // of exactly 100. A rate of 100 gives isFree and current_page true; a rate
                        // of 80 gives both false.
                        if (bookInfoBean.discountRate == 100) {
                            current_page = true;
                        }
                        TrackerServices.getInstance().navigate(DetailFragment.class, IndexFragment.class);
                        final int unsetValue = DetailFragment.UNSET_VALUE;
                        TrackerFactory.INSTANCE.trackAction(placeholderholder2.outer.pageTracker, "bookDetailMenu", id + "", "book_id");
                        final Bundle bundle = new Bundle();
                        bundle.putInt("book_id", id);
                        bundle.putString("book_name", bookName);
                        bundle.putBoolean("isFree", current_page);
                        bundle.putBoolean("current_page", current_page);
                        placeholderholder2.outer.navigateWithArgs(R.id.readHistoryFragment, bundle);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                // Click id 3 comes from fansLayout. After tracking, it navigates to the fan rank
                // destination with only book_id, then reports a navigation to GiftRankFragment to
                // the tracker service.
                final BookDetailViewModel bookDetailViewModel2 = this.mViewModel;
                final DetailFragment.PlaceholderHolder placeholderholder4 = this.mHolder;
                if (placeholderholder4 != null && bookDetailViewModel2 != null && bookDetailViewModel2.bookInfo != null) {
                    final BookInfoBean bookInfoBean2 = (BookInfoBean) bookDetailViewModel2.bookInfo.getValue();
                    if (bookInfoBean2 != null) {
                        final int id = bookInfoBean2.getId();
                        final int unsetValue = DetailFragment.UNSET_VALUE;
                        TrackerFactory.INSTANCE.trackAction(placeholderholder4.outer.pageTracker, "bookDetailFans", id + "", "book_id");
                        final Bundle bundle2 = new Bundle();
                        bundle2.putInt("book_id", id);
                        placeholderholder4.outer.navigateWithArgs(R.id.fanRankFragment, bundle2);
                        TrackerServices.getInstance().navigate(DetailFragment.class, GiftRankFragment.class);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 4: {
                // Click id 4 comes from giftButton. The tracker payload takes book_id from the
                // fragment view model's bookId, while the dialog's arguments use the id from the
                // bound bookInfo value.
                final BookDetailViewModel bookDetailViewModel3 = this.mViewModel;
                final DetailFragment.PlaceholderHolder placeholderholder5 = this.mHolder;
                if (placeholderholder5 != null && bookDetailViewModel3 != null && bookDetailViewModel3.bookInfo != null) {
                    final BookInfoBean bookInfoBean3 = (BookInfoBean) bookDetailViewModel3.bookInfo.getValue();
                    if (bookInfoBean3 != null) {
                        final int id2 = bookInfoBean3.getId();
                        final DetailFragment outer2 = placeholderholder5.outer;
                        try {
                            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                            final int unsetValue = DetailFragment.UNSET_VALUE;
                            hashMap.put("book_id", ((BookDetailViewModel) outer2.viewModel).bookId);
                            hashMap.put("is_rank", 0);
                            TrackerServices.getInstance().showPopup(DetailFragment.class, GiftDialog.class, hashMap);
                            final Bundle bundle3 = new Bundle();
                            bundle3.putInt("book_id", id2);
                            // The dialog is looked up or created under the tag "gift" and shown
                            // under the same tag. Its callback is assigned before show and its
                            // dismissListener right after.
                            final GiftDialog giftDialog = (GiftDialog) outer2.findOrCreateFragment(bundle3, "gift", GiftDialog.class);
                            giftDialog.callback = new DetailRatingPopupListener(placeholderholder5);
                            giftDialog.show(outer2.getParentFragmentManager(), "gift");
                            giftDialog.dismissListener = new DetailFanRankDismissListener(placeholderholder5);
                            break;
                        } catch (Exception value) {
                            System.out.println(value);
                            break;
                        }
                    }
                    break;
                } else {
                    break;
                }
            }
            case 5: {
                // Click id 5 comes from reviewsLayout and needs only the holder. The book id comes
                // from the fragment's own bookId field, not from bookInfo.
                final DetailFragment.PlaceholderHolder placeholderholder6 = this.mHolder;
                if (placeholderholder6 != null) {
                    final Bundle bundle4 = new Bundle();
                    bundle4.putInt("book_id", placeholderholder6.outer.bookId);
                    placeholderholder6.outer.navigateWithArgs(R.id.lereviewsFragment, bundle4);
                    break;
                }
                break;
            }
            case 6: {
                // Click id 6 comes from commentButton. It makes inputLayout visible and fills the
                // etReview field with the view model's currentTitle when that is non-empty, then
                // opens the floating input. An empty title leaves whatever text the field already
                // holds.
                final DetailFragment.PlaceholderHolder placeholderholder7 = this.mHolder;
                if (placeholderholder7 != null) {
                    final int unsetValue = DetailFragment.UNSET_VALUE;
                    final DetailFragment outer3 = placeholderholder7.outer;
                    ((FragmentBookDetailBinding) outer3.binding).inputLayout.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(((BookDetailViewModel) outer3.viewModel).currentTitle)) {
                        ((EditText) ((FragmentBookDetailBinding) outer3.binding).inputLayout.findViewById(R.id.etReview)).setText(((BookDetailViewModel) outer3.viewModel).currentTitle);
                    }
                    ((FragmentBookDetailBinding) outer3.binding).floatInput.showInput();
                    break;
                }
                break;
            }
            case 7: {
                // Click id 7 comes from lottieDiscount. It tracks the tap with the fragment's
                // bookId and starts DiscountCardActivity from the fragment's activity.
                final DetailFragment.PlaceholderHolder placeholderholder9 = this.mHolder;
                if (placeholderholder9 != null) {
                    final int unsetValue = DetailFragment.UNSET_VALUE;
                    TrackerFactory.INSTANCE.trackAction(placeholderholder9.outer.pageTracker, "bookDetailDiscount", "" + placeholderholder9.outer.bookId, "book_id");
                    placeholderholder9.outer.startActivity(new Intent(placeholderholder9.outer.getActivity(), DiscountCardActivity.class));
                    break;
                }
                break;
            }
            // Click id 9 comes from shelfIcon and switches the shelf state. The click_read1 event
            // and the notification permission check come before the shelf test, so they run even
            // when isbookshelf is null and nothing else follows.
            case 9: {
                final BookDetailViewModel bookDetailViewModel4 = this.mViewModel;
                final DetailFragment.PlaceholderHolder placeholderholder13 = this.mHolder;
                if (placeholderholder13 != null && bookDetailViewModel4 != null && bookDetailViewModel4.bookInfo != null) {
                    final BookInfoBean bookInfoBean6 = (BookInfoBean) bookDetailViewModel4.bookInfo.getValue();
                    if (bookInfoBean6 != null) {
                        final int i2 = bookInfoBean6.getId();
                        final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
                        hashMap2.put("book_id", i2);
                        TrackEventUtil.trackEvent("click_read1");
                        final int unsetValue = DetailFragment.UNSET_VALUE;
                        NotifyDialogManager.INSTANCE.checkNotificationPermission(placeholderholder13.outer.activity, 1);
                        if (((BookDetailViewModel) placeholderholder13.outer.viewModel).bookInfo.getValue() != null && ((BookDetailViewModel) placeholderholder13.outer.viewModel).bookInfo.getValue().getIsbookshelf() != null) {
                            // An isbookshelf of 1 means the book is on the shelf, matching the
                            // selected icon in executeBindings. Any other value adds it through
                            // addBookShelf; 1 removes it through deleteBooks with the id as a
                            // string. Both paths fire the view model's show-dialog event before
                            // the request. The result goes to AddToShelfObserver or
                            // RemoveFromShelfObserver, each built with the view model.
                            if (((BookDetailViewModel) placeholderholder13.outer.viewModel).bookInfo.getValue().getIsbookshelf().get() != 1) {
                                ((BookDetailViewModel) placeholderholder13.outer.viewModel).getUiChangeLiveData().getShowDialogEvent().call();
                                RetrofitService.getInstance().addBookShelf(i2).subscribe(new AddToShelfObserver((BookDetailViewModel) placeholderholder13.outer.viewModel));
                                TrackerServices.getInstance().clickAddShelf(DetailFragment.class, hashMap2);
                                TrackerServices.getInstance().singleEvent(DetailFragment.class, "click_confirm", hashMap2);
                                break;
                            } else {
                                ((BookDetailViewModel) placeholderholder13.outer.viewModel).getUiChangeLiveData().getShowDialogEvent().call();
                                RetrofitService.getInstance().deleteBooks(String.valueOf(i2)).subscribe(new RemoveFromShelfObserver((BookDetailViewModel) placeholderholder13.outer.viewModel));
                                TrackerServices.getInstance().singleEvent(DetailFragment.class, "click_cancel", hashMap2);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                } else {
                    break;
                }
            }
            // Click id 10 comes from readButton and opens ReadActivity with the book id, the
            // fragment's originId and a start chapter.
            case 10: {
                final BookDetailViewModel bookDetailViewModel5 = this.mViewModel;
                final DetailFragment.PlaceholderHolder placeholderholder14 = this.mHolder;
                if (placeholderholder14 != null && bookDetailViewModel5 != null && bookDetailViewModel5.bookInfo != null) {
                    final BookInfoBean bookInfoBean7 = (BookInfoBean) bookDetailViewModel5.bookInfo.getValue();
                    if (bookInfoBean7 != null) {
                        final int i3 = bookInfoBean7.getId();
                        final int unsetValue = DetailFragment.UNSET_VALUE;
                        final DetailFragment outer4 = placeholderholder14.outer;
                        final BookInfoBean bookInfoBean8 = ((BookDetailViewModel) outer4.viewModel).bookInfo.getValue();
                        if (bookInfoBean8 != null) {
                            // The start chapter is the last read chapter, or the newest chapter id
                            // when none was read. readChapte 0 with newChapteId 1234 opens chapter
                            // 1234; readChapte 57 opens 57. The same chapter id goes into the
                            // tracking payload.
                            int readChapte;
                            if (bookInfoBean8.getReadChapte() == 0) {
                                readChapte = bookInfoBean8.getNewChapteId();
                            } else {
                                readChapte = bookInfoBean8.getReadChapte();
                            }
                            final Bundle bundle5 = new Bundle();
                            bundle5.putInt("book_id", i3);
                            bundle5.putInt("originId", outer4.originId);
                            bundle5.putInt("chapter_id", readChapte);
                            final Intent intent = new Intent(outer4.getContext(), ReadActivity.class);
                            intent.putExtras(bundle5);
                            outer4.startActivity(intent);
                            final HashMap<String, Object> hashMap3 = new HashMap<String, Object>();
                            hashMap3.put("book_id", ((BookDetailViewModel) outer4.viewModel).bookId);
                            hashMap3.put("chapter_id", readChapte);
                            // The activity key is added to the tracking payload only when the view
                            // model's isPaid is true.
                            if (((BookDetailViewModel) outer4.viewModel).isPaid) {
                                hashMap3.put("activity", "world_book_day");
                            }
                            TrackerServices.getInstance().navigate(DetailFragment.class, ReadActivity.class, hashMap3);
                            break;
                        }
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            // Click id 11 comes from freeButton. The choose_it_free event is sent first. The rest
            // runs only when bookInfo has a value and its freeExpireTime is 0, so a missing book
            // or any non-zero expiry ends the click after tracking.
            case 11: {
                final DetailFragment.PlaceholderHolder placeholderholder15 = this.mHolder;
                if (placeholderholder15 != null) {
                    final HashMap<String, Object> hashMap4 = new HashMap<String, Object>();
                    final int unsetValue = DetailFragment.UNSET_VALUE;
                    final DetailFragment outer5 = placeholderholder15.outer;
                    PayloadHandler.putAndGetTracker(((BookDetailViewModel) outer5.viewModel).bookId, hashMap4, "book_id").singleEvent(DetailFragment.class, "choose_it_free", hashMap4);
                    if (((BookDetailViewModel) outer5.viewModel).bookInfo.getValue() == null || 0L != ((BookDetailViewModel) outer5.viewModel).bookInfo.getValue().freeExpireTime) {
                        break;
                    }
                    // With pageOffset 0 the fragment goes back after a delay; any other offset
                    // shows the confirmation dialog instead.
                    if (((BookDetailViewModel) outer5.viewModel).pageOffset == 0) {
                        outer5.navigateBackDelayed();
                        break;
                    }
                    final AppCompatActivity activity = outer5.activity;
                    final String string = outer5.getString(2131951957);
                    final String string2 = outer5.getString(2131951837);
                    final DetailEmptyCallback detailEmptyCallback = new DetailEmptyCallback(placeholderholder15);
                    // The dialog is built on the first such click and kept in the fragment's
                    // alertDialog field. Later clicks reuse it with the title, message and click
                    // handlers bound then, including the DetailEmptyCallback created on that first
                    // click.
                    if (outer5.alertDialog == null) {
                        final DialogCleatBinding inflate = (DialogCleatBinding) ViewDataBinding.inflateInternal(LayoutInflater.from((Context) activity),
                                2131558482, null, false, DataBindingUtil.getDefaultComponent());
                        inflate.setTitle(string);
                        inflate.setMessage(string2);
                        outer5.alertDialog = new MaterialAlertDialogBuilder((Context) activity, 2132017155).setView(inflate.getRoot()).setBackground(outer5.getResources().getDrawable(2131231516)).create();
                        final Window window = outer5.alertDialog.getWindow();
                        // The width is fixed at 320dp converted to pixels, and the height wraps
                        // the content. setLayout is applied right after create and before the
                        // first show.
                        final int width = SizeUtils.dp2px(320.0f);
                        final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        window.setLayout(width, height);
                        inflate.titleView.setOnClickListener(new TabSwitchClickListener(outer5, 6));
                        inflate.messageView.setOnClickListener(new DialogConfirmClickListener(3, outer5, detailEmptyCallback));
                    }
                    outer5.alertDialog.show();
                    break;
                }
                break;
            }
            case 12: {
                // Click id 12 comes from inputLayout. It hides the floating input that click id 6
                // opens.
                final DetailFragment.PlaceholderHolder placeholderholder16 = this.mHolder;
                if (placeholderholder16 != null) {
                    final int unsetValue = DetailFragment.UNSET_VALUE;
                    ((FragmentBookDetailBinding) placeholderholder16.outer.binding).floatInput.hideInput();
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies pending changes to the views. It snapshots the dirty bits and computes each value
     * only when a bit that feeds it is set. It writes to a view only when that view's mask
     * matches, and each mask includes 0x80000, so invalidateAll reaches every view. Branch bits
     * above 0x80000 go into the local copy only, carrying a decision from one step to a later one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets new bits, which survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works from the same values
        // even if setVariable is called while it runs.
        final BookDetailViewModel viewModel = this.mViewModel;
        final BaseQuickAdapter commentsAdapter = this.mCommentsAdapter;
        final BaseQuickAdapter psAdapter = this.mPSAdapter;
        final DetailBookSortAdapter sortAdapter = this.mSortAdapter;
        final BaseQuickAdapter hotAdapter = this.mHotAdapter;
        boolean hasTime;
        boolean recommendIsNull;
        List recommendList;
        TimersBean timers;
        String bookName;
        boolean noReward;
        List sortList;
        String statusLabel;
        int discountVisibility;
        ObservableLong time;
        String author;
        String sortName;
        boolean isFullPrice;
        String chapterText;
        String bookUrl;
        int commentsVisibility;
        int hotVisibility;
        List hotComments;
        List randomList;
        LiveData bookInfoData;
        int discountRate;
        BookInfoBean bookInfo;
        List chapterList;
        String description;
        int sortNameVisibility;
        Drawable shelfDrawable;
        int sortListVisibility;
        // 0x837f7 combines full invalidation 0x80000, the view model variable 0x2000, bookInfo
        // 0x1000 and slots 0, 1, 2 and 4 to 10. The include bits 0x8 and 0x800 are left out, so a
        // change inside an include alone skips this whole block.
        if ((dirtyFlags & 0x837f7L) != 0L) {
            // 0x82001 is full invalidation, the view model and slot 0 (hasComments). For example,
            // after setVariable supplies the view model, 0x2000 alone matches and the comments
            // section is evaluated again.
            long hasCommentsFlags = dirtyFlags & 0x82001L;
            if (hasCommentsFlags != 0L) {
                LiveData hasComments;
                if (viewModel != null) {
                    hasComments = viewModel.hasComments;
                } else {
                    hasComments = null;
                }
                // Registering slot 0 on the current hasComments LiveData sends its later changes
                // to onFieldChange case 0. That handler sets bit 0x1, which leads the next pass
                // back here.
                updateLiveDataRegistration(0, hasComments);
                // safeUnbox turns a null LiveData or a null value into false. The comments layout
                // is therefore GONE (8) until hasComments holds true, and VISIBLE (0) once it
                // does.
                boolean showComments = ViewDataBinding.safeUnbox(hasComments != null ? (Boolean) hasComments.getValue() : null);
                if (hasCommentsFlags != 0L) {
                    dirtyFlags |= showComments ? 2199023255552L : 1099511627776L;
                }
                if (!showComments) {
                    commentsVisibility = 8;
                } else {
                    commentsVisibility = 0;
                }
            } else {
                commentsVisibility = 0;
            }
            // Slot 4 reads chapterList. The list is passed on unchanged to bindSubmitList for
            // chapterRecycler further down.
            if ((dirtyFlags & 0x82010L) != 0L) {
                LiveData chapterData;
                if (viewModel != null) {
                    chapterData = viewModel.chapterList;
                } else {
                    chapterData = null;
                }
                updateLiveDataRegistration(4, chapterData);
                if (chapterData != null) {
                    chapterList = (List) chapterData.getValue();
                } else {
                    chapterList = null;
                }
            } else {
                chapterList = null;
            }
            long hotFlags = dirtyFlags & 0x82020L;
            if (hotFlags != 0L) {
                LiveData hotData;
                if (viewModel != null) {
                    hotData = viewModel.hotComments;
                } else {
                    hotData = null;
                }
                updateLiveDataRegistration(5, hotData);
                if (hotData != null) {
                    hotComments = (List) hotData.getValue();
                } else {
                    hotComments = null;
                }
                boolean empty;
                // A null hot list counts as not empty, so commentsRecycler stays visible with a
                // null list submitted. Only a non-null empty list gives GONE.
                if (hotComments != null) {
                    empty = hotComments.isEmpty();
                } else {
                    empty = false;
                }
                if (hotFlags != 0L) {
                    dirtyFlags |= empty ? 8796093022208L : 4398046511104L;
                }
                if (empty) {
                    hotVisibility = 8;
                } else {
                    hotVisibility = 0;
                }
            } else {
                hotComments = null;
                hotVisibility = 0;
            }
            long recommendFlags = dirtyFlags & 0x82040L;
            if (recommendFlags != 0L) {
                LiveData recommendData;
                if (viewModel != null) {
                    recommendData = viewModel.recommendList;
                } else {
                    recommendData = null;
                }
                updateLiveDataRegistration(6, recommendData);
                if (recommendData != null) {
                    recommendList = (List) recommendData.getValue();
                } else {
                    recommendList = null;
                }
                // A null recommend list is kept apart from an empty one here. The random section
                // step below hides the section for both, but only a non-null list has its size
                // read, through branch bit 0x100000000.
                recommendIsNull = recommendList == null;
                if (recommendFlags != 0L) {
                    if (recommendIsNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                recommendList = null;
                recommendIsNull = false;
            }
            long sortFlags = dirtyFlags & 0x82080L;
            if (sortFlags != 0L) {
                LiveData sortData;
                if (viewModel != null) {
                    sortData = viewModel.bookSort;
                } else {
                    sortData = null;
                }
                updateLiveDataRegistration(7, sortData);
                BookSort bookSort;
                if (sortData != null) {
                    bookSort = (BookSort) sortData.getValue();
                } else {
                    bookSort = null;
                }
                // A null BookSort hides sortText and gives it null text; a present one shows its
                // name.
                boolean sortIsNull = bookSort == null;
                if (sortFlags != 0L) {
                    dirtyFlags |= sortIsNull ? 2097152L : 1048576L;
                }
                sortName = bookSort != null ? bookSort.getName() : null;
                if (sortIsNull) {
                    sortNameVisibility = 8;
                } else {
                    sortNameVisibility = 0;
                }
            } else {
                sortName = null;
                sortNameVisibility = 0;
            }
            long sortListFlags = dirtyFlags & 0x82200L;
            if (sortListFlags != 0L) {
                LiveData sortListData;
                if (viewModel != null) {
                    sortListData = viewModel.bookSorts;
                } else {
                    sortListData = null;
                }
                updateLiveDataRegistration(9, sortListData);
                if (sortListData != null) {
                    sortList = (List) sortListData.getValue();
                } else {
                    sortList = null;
                }
                // An empty sort list hides sortRecycler and sortDivider together, since both take
                // sortListVisibility.
                boolean empty = CollectionUtils.isEmpty(sortList);
                if (sortListFlags != 0L) {
                    dirtyFlags |= empty ? 536870912L : 268435456L;
                }
                if (empty) {
                    sortListVisibility = 8;
                } else {
                    sortListVisibility = 0;
                }
            } else {
                sortList = null;
                sortListVisibility = 0;
            }
            // The random list only fills randomRecycler. Whether that section is shown is decided
            // from recommendList further down.
            if ((dirtyFlags & 0x82400L) != 0L) {
                LiveData randomData;
                if (viewModel != null) {
                    randomData = viewModel.randomList;
                } else {
                    randomData = null;
                }
                updateLiveDataRegistration(10, randomData);
                if (randomData != null) {
                    randomList = (List) randomData.getValue();
                } else {
                    randomList = null;
                }
            } else {
                randomList = null;
            }
            // bookInfo is read when its own slot 12, time (0x2), shelf (0x4), fan rank (0x100),
            // the view model or full invalidation is dirty, since every step below needs the
            // current BookInfoBean.
            if ((dirtyFlags & 0x83106L) != 0L) {
                if (viewModel != null) {
                    bookInfoData = viewModel.bookInfo;
                } else {
                    bookInfoData = null;
                }
                updateLiveDataRegistration(12, bookInfoData);
                if (bookInfoData != null) {
                    bookInfo = (BookInfoBean) bookInfoData.getValue();
                } else {
                    bookInfo = null;
                }
                long timeFlags = dirtyFlags & 0x83002L;
                if (timeFlags != 0L) {
                    if (bookInfo != null) {
                        time = bookInfo.getTime();
                    } else {
                        time = null;
                    }
                    // The time is an ObservableLong on the bean, registered on slot 1. A change to
                    // it sets bit 0x2 through onFieldChange, which reruns the timer steps (mask
                    // 0x83002) but not the book details block.
                    updateRegistration(1, time);
                    // A null time reads as 0, so hasTime is true only for a positive value: 3600
                    // gives true, while 0 or a negative value gives false.
                    hasTime = (time != null ? time.get() : 0L) > 0L;
                    if (timeFlags != 0L) {
                        if (hasTime) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                } else {
                    time = null;
                    hasTime = false;
                }
                long shelfFlags = dirtyFlags & 0x83004L;
                if (shelfFlags != 0L) {
                    ObservableInt isbookshelf;
                    if (bookInfo != null) {
                        isbookshelf = bookInfo.getIsbookshelf();
                    } else {
                        isbookshelf = null;
                    }
                    // Slot 2 watches isbookshelf, so a change to the shelf state updates only the
                    // icon (mask 0x83004).
                    updateRegistration(2, isbookshelf);
                    boolean inShelf = isbookshelf != null && isbookshelf.get() == 1;
                    if (shelfFlags != 0L) {
                        dirtyFlags |= inShelf ? 34359738368L : 17179869184L;
                    }
                    // selected or normal bookshelf icon
                    shelfDrawable = AppCompatResources.getDrawable(shelfIcon.getContext(), inShelf ? 2131231073 : 2131231072);
                } else {
                    shelfDrawable = null;
                }
                // Without book info, every text is null and every number is 0. The discount label
                // stays GONE, the status uses the not-completed string, and the chapter text still
                // shows "0 " plus its suffix.
                long detailFlags = dirtyFlags & 0x83000L;
                if (detailFlags != 0L) {
                    int chapteNum;
                    int bookStatus;
                    if (bookInfo != null) {
                        timers = bookInfo.timers;
                        chapteNum = bookInfo.getChapteNum();
                        bookStatus = bookInfo.getBookStatus();
                        author = bookInfo.getAuthor();
                        discountRate = bookInfo.discountRate;
                        bookName = bookInfo.getBookName();
                        description = bookInfo.getDescription();
                        bookUrl = bookInfo.getBookUrl();
                    } else {
                        timers = null;
                        author = null;
                        bookName = null;
                        description = null;
                        bookUrl = null;
                        chapteNum = 0;
                        bookStatus = 0;
                        discountRate = 0;
                    }
                    // Worked values: a discountRate of 100 makes isFullPrice and discounted both
                    // true; 70 is not full price but discounted; 1 or 0 gives neither, which hides
                    // priceText. Only a bookStatus of 1 counts as completed.
                    String chapterNumText = chapteNum + " ";
                    boolean completed = bookStatus == 1;
                    isFullPrice = discountRate == 100;
                    boolean discounted = discountRate > 1;
                    if (detailFlags != 0L) {
                        dirtyFlags |= completed ? 140737488355328L : 70368744177664L;
                    }
                    // Full price sets branch bits 0x8000000 and 0x80000000, otherwise 0x4000000
                    // and 0x40000000. The price steps below test these bits to choose which label
                    // and background to build.
                    if ((dirtyFlags & 0x83000L) != 0L) {
                        if (isFullPrice) {
                            dirtyFlags |= 0x88000000L;
                        } else {
                            dirtyFlags |= 0x44000000L;
                        }
                    }
                    dirtyFlags = (dirtyFlags & 0x83000L) != 0L ? dirtyFlags | (discounted ? 549755813888L : 274877906944L) : dirtyFlags;
                    // The chapter text is the count, a space and a string resource; for example, a
                    // count of 120 gives "120 " followed by that string.
                    chapterText = PayloadHandler.newBuilder(chapterNumText).append(chapterCountText.getResources().getString(2131951694)).toString();
                    statusLabel = statusText.getResources().getString(completed ? 2131952388 : 2131952380);
                    discountVisibility = discounted ? 0 : 8;
                } else {
                    timers = null;
                    chapterText = null;
                    statusLabel = null;
                    author = null;
                    bookName = null;
                    description = null;
                    bookUrl = null;
                    discountVisibility = 0;
                    discountRate = 0;
                    isFullPrice = false;
                }
                long rewardFlags = dirtyFlags & 0x83100L;
                if (rewardFlags != 0L) {
                    // noReward is true for a missing book or a reward of 0. A non-zero reward sets
                    // branch bit 0x1000000000, and only that path reads the fan rank list.
                    noReward = !(bookInfo != null && bookInfo.getReward() != 0);
                    if (rewardFlags != 0L) {
                        if (noReward) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                } else {
                    noReward = false;
                }
            } else {
                bookUrl = null;
                description = null;
                time = null;
                timers = null;
                chapterText = null;
                statusLabel = null;
                author = null;
                bookName = null;
                discountVisibility = 0;
                noReward = false;
                isFullPrice = false;
                hasTime = false;
                bookInfo = null;
                shelfDrawable = null;
                bookInfoData = null;
                discountRate = 0;
            }
        } else {
            randomList = null;
            bookUrl = null;
            description = null;
            time = null;
            timers = null;
            chapterList = null;
            chapterText = null;
            statusLabel = null;
            author = null;
            bookName = null;
            bookInfo = null;
            shelfDrawable = null;
            bookInfoData = null;
            recommendList = null;
            sortName = null;
            sortList = null;
            hotComments = null;
            commentsVisibility = 0;
            discountVisibility = 0;
            sortNameVisibility = 0;
            noReward = false;
            isFullPrice = false;
            discountRate = 0;
            sortListVisibility = 0;
            hasTime = false;
            recommendIsNull = false;
            hotVisibility = 0;
        }
        boolean hasOriginalDiscount;
        Drawable priceBackground;
        String discountText;
        boolean notFullPrice;
        String rewardPrice;
        // 0x20108c000000 gathers the branch bits set above: hasTime (0x200000000000), a reward
        // present (0x1000000000), full price (0x8000000, 0x80000000) and not full price
        // (0x4000000). So this block runs only in a pass where the book info steps ran.
        if ((dirtyFlags & 0x20108c000000L) != 0L) {
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                LiveData fanRankData;
                if (viewModel != null) {
                    fanRankData = viewModel.fanRankList;
                } else {
                    fanRankData = null;
                }
                // The fan rank LiveData is registered on slot 8 and read only when the book has a
                // reward. Without one, this step neither reads nor registers it.
                updateLiveDataRegistration(8, fanRankData);
                FanRankListBean fanRank;
                if (fanRankData != null) {
                    fanRank = (FanRankListBean) fanRankData.getValue();
                } else {
                    fanRank = null;
                }
                if (fanRank != null) {
                    rewardPrice = fanRank.getRewardPrice();
                } else {
                    rewardPrice = null;
                }
            } else {
                rewardPrice = null;
            }
            // bookInfo is read again from the same LiveData, so the price steps work from its
            // current value. Slot 12 is the same registration as above.
            if ((dirtyFlags & 0x20008c000000L) != 0L) {
                if (viewModel != null) {
                    bookInfoData = viewModel.bookInfo;
                }
                updateLiveDataRegistration(12, bookInfoData);
                if (bookInfoData != null) {
                    bookInfo = (BookInfoBean) bookInfoData.getValue();
                }
                if ((dirtyFlags & 0x88000000L) != 0L) {
                    // This applies only to a full-price book. An original discount rate above 0
                    // selects the original-rate label and one background; otherwise a fixed string
                    // and the other background. For example, full price with originalDiscountRate
                    // 30 shows the formatted 30.
                    hasOriginalDiscount = bookInfo != null && bookInfo.getOriginalDiscountRate() > 0;
                    if ((dirtyFlags & 0x8000000L) != 0L) {
                        if (hasOriginalDiscount) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000L) != 0L) {
                        dirtyFlags |= hasOriginalDiscount ? 2251799813685248L : 1125899906842624L;
                    }
                    if ((dirtyFlags & 0x80000000L) != 0L) {
                        priceBackground = AppCompatResources.getDrawable(priceText.getContext(), hasOriginalDiscount ? 2131231478 : 2131231479);
                    } else {
                        priceBackground = null;
                    }
                } else {
                    priceBackground = null;
                    hasOriginalDiscount = false;
                }
                // discountText is formatted from discountRate only for a book that is not full
                // price. notFullPrice is worked out only when hasTime is true; otherwise each
                // stays null or false.
                if ((dirtyFlags & 0x200004000000L) != 0L) {
                    if (bookInfo != null) {
                        discountRate = bookInfo.discountRate;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        discountText = priceText.getResources().getString(2131952387, Integer.valueOf(discountRate));
                    } else {
                        discountText = null;
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0L) {
                        notFullPrice = discountRate != 100;
                    } else {
                        notFullPrice = false;
                    }
                } else {
                    discountText = null;
                    notFullPrice = false;
                }
            } else {
                priceBackground = null;
                discountText = null;
                notFullPrice = false;
                hasOriginalDiscount = false;
            }
        } else {
            priceBackground = null;
            discountText = null;
            rewardPrice = null;
            notFullPrice = false;
            hasOriginalDiscount = false;
        }
        boolean recommendEmpty;
        int size;
        // Branch bit 0x100000000 means the recommend list is non-null, so its size is taken. A
        // non-null empty list gives size 0 and counts as empty.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (recommendList != null) {
                size = recommendList.size();
            } else {
                size = 0;
            }
            recommendEmpty = size == 0;
        } else {
            size = 0;
            recommendEmpty = false;
        }
        // For any rate other than 100, the price background is one fixed drawable. Full price
        // keeps the background chosen by hasOriginalDiscount above.
        if ((dirtyFlags & 0x83000L) != 0L) {
            if (!isFullPrice) {
                priceBackground = AppCompatResources.getDrawable(priceText.getContext(), 2131231478);
            }
        } else {
            priceBackground = null;
        }
        long recommendFlags = dirtyFlags & 0x82040L;
        // Null and empty recommend lists both end as recommendEmpty. A list with items sets branch
        // bit 0x1000000000000, which the size test further down needs.
        if (recommendFlags != 0L) {
            if (recommendIsNull) {
                recommendEmpty = true;
            }
            if (recommendFlags != 0L) {
                if (recommendEmpty) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            recommendEmpty = false;
        }
        // Without a reward, the fan rank price is replaced by a fixed string. With one, the rank
        // price read above is kept, or null if the rank list has no value yet.
        if ((dirtyFlags & 0x83100L) != 0L) {
            if (noReward) {
                rewardPrice = mboundView16.getResources().getString(2131951701);
            }
        } else {
            rewardPrice = null;
        }
        long timeFlags = dirtyFlags & 0x83002L;
        int timerVisibility;
        // The timer container shows only when the time is positive and the discount rate is not
        // 100. Time 3600 with rate 80 shows it; time 3600 with rate 100, or time 0 with any rate,
        // gives GONE.
        if (timeFlags != 0L) {
            if (!hasTime) {
                notFullPrice = false;
            }
            if (timeFlags != 0L) {
                dirtyFlags |= notFullPrice ? 33554432L : 16777216L;
            }
            if (!notFullPrice) {
                timerVisibility = 8;
            } else {
                timerVisibility = 0;
            }
        } else {
            timerVisibility = 0;
        }
        String originalDiscountText;
        // Bit 0x800000 was set only for a full-price book with an original discount, so the
        // original rate is formatted with the same format string as discountText.
        if ((dirtyFlags & 0x800000L) != 0L) {
            int originalDiscountRate;
            if (bookInfo != null) {
                originalDiscountRate = bookInfo.getOriginalDiscountRate();
            } else {
                originalDiscountRate = 0;
            }
            originalDiscountText = priceText.getResources().getString(2131952387, Integer.valueOf(originalDiscountRate));
        } else {
            originalDiscountText = null;
        }
        // A non-empty recommend list still hides the random section when it has fewer than 6
        // items: 5 items hide it, 6 or more show it.
        boolean hideRandom = (dirtyFlags & 0x1000000000000L) != 0L && (recommendList != null ? recommendList.size() : size) < 6;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (!hasOriginalDiscount) {
                originalDiscountText = priceText.getResources().getString(2131951734);
            }
        } else {
            originalDiscountText = null;
        }
        long randomFlags = dirtyFlags & 0x82040L;
        int randomVisibility;
        // Null and empty lists also hide it. hideRandom is used twice below: for the visibility of
        // four views, and for a 50dp bottom margin on commentButton, which is 0 when the section
        // shows.
        if (randomFlags != 0L) {
            if (recommendEmpty) {
                hideRandom = true;
            }
            if (randomFlags != 0L) {
                dirtyFlags |= hideRandom ? 9007199254740992L : 4503599627370496L;
            }
            if (hideRandom) {
                randomVisibility = 8;
            } else {
                randomVisibility = 0;
            }
        } else {
            randomVisibility = 0;
            hideRandom = false;
        }
        long detailFlags = dirtyFlags & 0x83000L;
        // Full price shows the original-discount label or a fixed string resource; any other rate
        // shows discountText. The text is null when the detail block did not run.
        String priceLabel = detailFlags != 0L ? isFullPrice ? originalDiscountText : discountText : null;
        // Listeners, the timer include's fixed settings and the two fixed backgrounds depend on
        // nothing observable. They are applied only on full invalidation, that is, on the first
        // pass and after each invalidateAll.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.lottieDiscount.setOnClickListener(this.mCallback7);
            this.actionLayout.setOnClickListener(this.mCallback8);
            this.reviewsLayout.setOnClickListener(this.mCallback5);
            this.inputLayout.setOnClickListener(this.mCallback12);
            this.menuLayout.setOnClickListener(this.mCallback2);
            this.includeTimer.setSelected(Boolean.TRUE);
            this.includeTimer.setStyle(9);
            this.fansLayout.setOnClickListener(this.mCallback3);
            this.shelfIcon.setOnClickListener(this.mCallback9);
            this.sortText.setOnClickListener(this.mCallback1);
            this.readButton.setOnClickListener(this.mCallback10);
            this.giftButton.setOnClickListener(this.mCallback4);
            this.freeButton.setOnClickListener(this.mCallback11);
            this.commentButton.setOnClickListener(this.mCallback6);
            BindingAdapters.bindBackground(this.randomBackground, -592138, 0, 0.0f, 12, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.sortDivider, 2145246685, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {
            this.commentsLayout.setVisibility(commentsVisibility);
        }
        // A time change passes the same ObservableLong to the timer include and refreshes the
        // container's visibility.
        if ((dirtyFlags & 0x83002L) != 0L) {
            this.includeTimer.setTime(time);
            this.mboundView4.setVisibility(timerVisibility);
        }
        // Each time this block runs, it reloads the blurred backdrop and the cover from bookUrl,
        // then sets the price, title, author, status, chapter text and description from the values
        // built above.
        if (detailFlags != 0L) {
            this.includeTimer.setTimer(timers);
            final ImageView blurView = this.blurBackground;
            final BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // The backdrop is center-cropped, blurred and color-filtered before display. It loads
            // at high priority, with a placeholder drawable and a cross-fade.
            final Transformation[] transformations = {new CenterCrop(), new BlurTransformation(30, 6), new ColorFilterTransformation(1325400064)};
            final RequestOptions blurOptions = options.transform(new MultiTransformation<>(transformations)).priority(Priority.HIGH);
            ((RequestBuilder) Glide.with(blurView.getContext()).load(bookUrl).placeholder(2131231057)).apply(blurOptions).transition(DrawableTransitionOptions.withCrossFade()).into(blurView);
            final ImageView coverView = this.coverImage;
            BindingAdapters.bindCoverImg(coverView, bookUrl, 8, AppCompatResources.getDrawable(coverView.getContext(), 2131231102));
            ViewBindingAdapter.setBackground(this.priceText, priceBackground);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.priceText.setVisibility(discountVisibility);
            // bookName goes both to the toolbar include's title and to bookNameText.
            this.includeToolbar.setTitle(bookName);
            TextViewBindingAdapter.setText(this.authorText, author);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.chapterCountText, chapterText);
            this.descriptionText.setExpandText(description);
            TextViewBindingAdapter.setText(this.bookNameText, bookName);
        }
        if ((dirtyFlags & 0x83100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, rewardPrice);
        }
        // Each adapter is attached only when its own variable bit or full invalidation is set. The
        // variable set under id 7 goes on chapterRecycler, id 9 on commentsRecycler, id 1 on
        // randomRecycler and id 33 on sortRecycler.
        if ((dirtyFlags & 0x84000L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.chapterRecycler, commentsAdapter, 0.0f, null, false, false);
        }
        // List contents are submitted separately from the adapters, each under its own LiveData
        // bit.
        if ((dirtyFlags & 0x82010L) != 0L) {
            RecyclerViewBindingAdapters.bindSubmitList(this.chapterRecycler, chapterList, 0);
        }
        if ((dirtyFlags & 0x82020L) != 0L) {
            this.commentsRecycler.setVisibility(hotVisibility);
            RecyclerViewBindingAdapters.bindSubmitList(this.commentsRecycler, hotComments, 0);
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.commentsRecycler, psAdapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0x82040L) != 0L) {
            this.randomRecycler.setVisibility(randomVisibility);
            this.randomTitle.setVisibility(randomVisibility);
            final View marginView = this.commentButton;
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
            // The margin is set by changing the layout params and assigning them back. The params
            // must be MarginLayoutParams for the cast to pass.
            layoutParams.bottomMargin = SizeUtils.dp2px(hideRandom ? 50.0f : 0.0f);
            marginView.setLayoutParams(layoutParams);
            this.randomBackground.setVisibility(randomVisibility);
            this.randomAnimView.setVisibility(randomVisibility);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.randomRecycler, hotAdapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0x82400L) != 0L) {
            RecyclerViewBindingAdapters.bindSubmitList(this.randomRecycler, randomList, 0);
        }
        if ((dirtyFlags & 0x82200L) != 0L) {
            this.sortRecycler.setVisibility(sortListVisibility);
            RecyclerViewBindingAdapters.bindSubmitList(this.sortRecycler, sortList, 0);
            this.sortDivider.setVisibility(sortListVisibility);
        }
        if ((dirtyFlags & 0x90000L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.sortRecycler, sortAdapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0x83004L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.shelfIcon, shelfDrawable);
        }
        if ((dirtyFlags & 0x82080L) != 0L) {
            TextViewBindingAdapter.setText(this.sortText, sortName);
            this.sortText.setVisibility(sortNameVisibility);
        }
        // The included bindings run their own pending updates after this binding has handed them
        // new values such as the time, timers and title.
        executeBindingsOn(this.includeTimer);
        executeBindingsOn(this.includeToolbar);
    }

    /**
     * Reports pending work while any bit of this binding is set, or while either include has
     * pending bindings. The lock covers only this binding's flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeTimer.hasPendingBindings()) {
            return true;
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80000 rather than ORing them in. Every view mask includes that
     * bit, so the next pass recomputes and rewrites everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 524288L;
        }
        this.includeTimer.invalidateAll();
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps a registration slot to its handler. The slots match those used in executeBindings, with
     * 3 and 11 for the two includes. Each handler sets its bit and returns true only for a BR._all
     * change; any other property id or unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 12: {
                return this.onChangeViewModelBookInfo((MutableLiveData) o, n2);
            }
            case 11: {
                return this.onChangeIncludeToolbar((IncludeToolbarBinding) o, n2);
            }
            case 10: {
                return this.onChangeViewModelRandomList((LiveData) o, n2);
            }
            case 9: {
                return this.onChangeViewModelBookSorts((MutableLiveData) o, n2);
            }
            case 8: {
                return this.onChangeViewModelFanRankList((MutableLiveData) o, n2);
            }
            case 7: {
                return this.onChangeViewModelBookSort((MutableLiveData) o, n2);
            }
            case 6: {
                return this.onChangeViewModelRecommendList((MutableLiveData) o, n2);
            }
            case 5: {
                return this.onChangeViewModelHotComments((MutableLiveData) o, n2);
            }
            case 4: {
                return this.onChangeViewModelChapterList((MutableLiveData) o, n2);
            }
            case 3: {
                return this.onChangeIncludeTimerDetail((IncludeTimerDetailBinding) o, n2);
            }
            case 2: {
                return this.onChangeViewModelBookInfoIsbookshelf((ObservableInt) o, n2);
            }
            case 1: {
                return this.onChangeViewModelBookInfoTime((ObservableLong) o, n2);
            }
            case 0: {
                return this.onChangeViewModelHasComments((MutableLiveData) o, n2);
            }
        }
    }

    /**
     * Passes the owner on to both includes, so their LiveData bindings follow the same lifecycle
     * as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTimer.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts six variable ids. For each, it stores the value, sets that variable's dirty bit,
     * notifies observers of the property and requests a rebind. Unknown ids return false and
     * change nothing. The values are cast without checks, so a wrong type fails with a
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean handled = true;
        if (37 == n) {
            this.mViewModel = (BookDetailViewModel) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            this.notifyPropertyChanged(37);
            super.requestRebind();
        } else if (7 == n) {
            this.mCommentsAdapter = (BaseQuickAdapter) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            this.notifyPropertyChanged(7);
            super.requestRebind();
        } else if (9 == n) {
            this.mPSAdapter = (BaseQuickAdapter) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            this.notifyPropertyChanged(9);
            super.requestRebind();
        } else if (33 == n) {
            this.mSortAdapter = (DetailBookSortAdapter) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            this.notifyPropertyChanged(33);
            super.requestRebind();
        } else if (22 == n) {
            // No view mask in executeBindings includes the holder bit 0x20000. Click handling
            // reads mHolder directly when a click arrives, so a new holder takes effect from the
            // next click.
            this.mHolder = (DetailFragment.PlaceholderHolder) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            this.notifyPropertyChanged(22);
            super.requestRebind();
        } else if (1 == n) {
            this.mHotAdapter = (BaseQuickAdapter) o;
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    private boolean onChangeIncludeTimerDetail(final IncludeTimerDetailBinding includeTimerDetailBinding, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(final IncludeToolbarBinding includeToolbarBinding, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is in the detail, time, shelf and reward masks. A new BookInfoBean therefore
     * updates all views derived from the book and moves slots 1 and 2 to the new bean's fields.
     */
    private boolean onChangeViewModelBookInfo(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 matches only the bookInfo read and the shelf icon masks, so a shelf change redraws
     * just the icon.
     */
    private boolean onChangeViewModelBookInfoIsbookshelf(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting only 0x2 limits the next pass to the bookInfo read and the timer steps, leaving the
     * cover, texts and price untouched.
     */
    private boolean onChangeViewModelBookInfoTime(final ObservableLong observableLong, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookSort(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookSorts(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChapterList(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 matches the bookInfo read and the reward mask 0x83100, so a new rank list
     * re-evaluates the reward text.
     */
    private boolean onChangeViewModelFanRankList(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasComments(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHotComments(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRandomList(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the recommend list read and the random section's visibility and margin steps
     * under mask 0x82040.
     */
    private boolean onChangeViewModelRecommendList(final MutableLiveData mutableLiveData, final int n) {
        if (n == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
