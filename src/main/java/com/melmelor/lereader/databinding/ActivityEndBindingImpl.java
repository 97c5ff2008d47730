/*
 * Binds the end-of-book recommendation screen. It stores the view model, click listener, snap
 * helper and adapter passed through setVariable. It also watches the view model's LiveData and the
 * selected book's shelf flag, then pushes the book text, shelf state, titles and recommendation
 * list into the views. Changes are kept as bits in mDirtyFlags: setVariable and onFieldChange set
 * them, and executeBindings takes and clears them, updating only views whose bits are set. Five
 * button clicks come back through ClickListener into _internalCallbackOnClick, which reads the
 * selected book at click time.
 */
package com.melmelor.lereader.databinding;


import rewardPriceText.BindingCommand;


import callback.ClickListener;

import app.binding.AnimatorFlagClearListener;
import app.binding.AnimatorFlagResetListener;
import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;
import app.binding.ScrollToggleListener;
import app.binding.SnapPositionForwarder;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.model.EndViewModel;
import com.melmelor.lereader.ui.activity.EndRecommendActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.CenterTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.melmelor.lereader.wiget.snaphelper.SnapPositionScrollListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the ClickListener.Listener for its own five ClickListener fields, so every button click
 * arrives in _internalCallbackOnClick tagged with the id given at construction.
 */
public class ActivityEndBindingImpl extends ActivityEndBinding implements ClickListener.Listener {

    /**
     * Views with an id but no binding expression; mapBindings puts them in slots 16, 17 and 18 of
     * its 19-slot array, and the constructor reads none of those slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.centerButton, 16);
        sViewsWithIds.put(R.id.submitButton, 17);
        sViewsWithIds.put(R.id.imageView, 18);
    }
    /**
     * Pending-change bits: 0x1 isBookShelf, 0x2 selectedBook, 0x4 hasData, 0x8 recommendations,
     * 0x10 scrollPosition, 0x20 viewModel, 0x40 click listener, 0x80 snapHelper, 0x100 adapter,
     * 0x200 full rebind. The constructor's invalidateAll replaces the -1 start value with 0x200.
     * Reads and writes happen under the lock on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views without a field in the base class: mboundView4 and mboundView5 receive the title and
     * subtitle, while mboundView2 and mboundView3 are only styled during the one-time setup.
     */
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Each callback is built with the source id that _internalCallbackOnClick switches on: 1
     * shelfButton, 2 readButton, 3 homeButton, 4 changeButton, 5 bottomShelfButton, as wired in
     * executeBindings.
     */
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    /**
     * Collects the layout's 19 views into an array, by binding tag and by the ids in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ActivityEndBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slots 2 to 5 are kept here; the other slots go to the
     * base class in the order its constructor expects, so these indexes must match the layout.
     */
    private ActivityEndBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[15]
            , (CenterTextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (CenterTextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find each view, so other code can use the views'
        // tags freely.
        this.bottomLayout.setTag(null);
        this.scrollView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomShelfButton.setTag(null);
        this.shelfButton.setTag(null);
        this.contentText.setTag(null);
        this.homeButton.setTag(null);
        this.bookNameText.setTag(null);
        this.readButton.setTag(null);
        this.changeButton.setTag(null);
        this.chapterNameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Callbacks are built before invalidateAll so the first pass can attach them to the
        // buttons.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first full bind; no view is touched until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so this
                // single bit already makes the next pass recompute and apply everything, one-time
                // setup included.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (EndViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            // Bit 0x40 appears in no mask of executeBindings, so a new listener updates no view;
            // the click handler reads mItemClickListener only when a click arrives.
            this.mItemClickListener = (EndRecommendActivity.EndRecommendClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (30 == variableId) {
            this.snapHelper = (SnapHelper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id is not stored and is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            default :
                return false;
        }
        // Only a change of the whole value (field id 0) marks the slot dirty; a change reported
        // for a single property binds nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock lets changes that arrive during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EndViewModel viewModel = this.viewModel;
        SnapHelper snapHelper = this.snapHelper;
        BaseQuickAdapter adapter = this.adapter;
        AdapterDataEntity recommendations;
        int shelfTextColor;
        int shelfButtonColor;
        String bottomShelfText;
        BindingCommand changeCommand;
        String subtitle;
        BindingCommand clickCommand;
        Drawable shelfDrawable;
        String title;
        String bookName;
        String chapterName;
        String shelfText;
        String content;
        boolean shelfEnabled;
        int pageVisibility;

        // 0x3bf is every bit except 0x40, so only a pass with just a click-listener change skips
        // all value lookups.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Read when the adapter, view model or full-rebind bit is set; a null view model
            // leaves the command null.
            clickCommand = (dirtyFlags & 0x320L) != 0 && viewModel != null ? viewModel.onClickCommand : null;
            if ((dirtyFlags & 0x2a0L) != 0 && viewModel != null) {
                changeCommand = viewModel.onChangeCommand;
            } else {
                changeCommand = null;
            }
            if ((dirtyFlags & 0x223L) != 0) {
                LiveData selectedBook = viewModel != null ? viewModel.selectedBook : null;
                // Re-registers slot 1 on the current LiveData each time, so after a view model
                // swap the new LiveData is watched and its changes return as bit 0x2.
                updateLiveDataRegistration(1, selectedBook);
                DiscoverBean book = selectedBook != null ? (DiscoverBean) selectedBook.getValue() : null;
                ObservableInt isBookShelf = book != null ? book.isBookShelf : null;
                // When the book changes, slot 0 follows the new book's flag; a null book registers
                // null.
                updateRegistration(0, isBookShelf);
                // The book counts as in the shelf only when the flag holds exactly 1. A null book,
                // a null flag, 0 or any other number all leave both shelf buttons enabled.
                boolean inShelf = isBookShelf != null && isBookShelf.get() == 1;
                // The bits ORed here and in the blocks below all lie above 0x3ff, so none of the
                // mask tests in this method reads them.
                dirtyFlags |= inShelf ? 44173312L : 22086656L;
                shelfTextColor = inShelf ? -7303024 : -12303292;
                shelfEnabled = !inShelf;
                if (inShelf) {
                    shelfDrawable = AppCompatResources.getDrawable(shelfButton.getContext(), 2131231644);
                } else {
                    shelfDrawable = AppCompatResources.getDrawable(shelfButton.getContext(), 2131231669);
                }
                Resources resources = shelfButton.getResources();
                shelfText = inShelf ? resources.getString(2131952416) : resources.getString(2131952417);
                shelfButtonColor = inShelf ? -4868683 : -56766;
                if (inShelf) {
                    bottomShelfText = bottomShelfButton.getResources().getString(2131952416);
                } else {
                    bottomShelfText = bottomShelfButton.getResources().getString(2131952417);
                }
                // 0x222 leaves out 0x1, so a shelf-flag change alone restyles the shelf buttons
                // but keeps the book text as it is; a null book clears all three texts.
                if ((dirtyFlags & 0x222L) != 0 && book != null) {
                    content = book.getContent();
                    bookName = book.getBookName();
                    chapterName = book.getChapterName();
                } else {
                    content = null;
                    chapterName = null;
                    bookName = null;
                }
            } else {
                shelfDrawable = null;
                bottomShelfText = null;
                content = null;
                shelfText = null;
                chapterName = null;
                bookName = null;
                shelfTextColor = 0;
                shelfEnabled = false;
                shelfButtonColor = 0;
            }
            if ((dirtyFlags & 0x224L) != 0) {
                LiveData hasData = viewModel != null ? viewModel.hasData : null;
                updateLiveDataRegistration(2, hasData);
                // safeUnbox turns a missing value into false, so the not-loaded strings show until
                // hasData holds true.
                boolean dataLoaded = ViewDataBinding.safeUnbox(hasData != null ? (Boolean) hasData.getValue() : null);
                dirtyFlags |= dataLoaded ? 40960L : 20480L;
                if (dataLoaded) {
                    subtitle = mboundView5.getResources().getString(2131952413);
                } else {
                    subtitle = mboundView5.getResources().getString(2131952414);
                }
                title = mboundView4.getResources().getString(dataLoaded ? 2131952411 : 2131952412);
            } else {
                subtitle = null;
                title = null;
            }
            if ((dirtyFlags & 0x228L) != 0) {
                LiveData recommendationData = viewModel != null ? viewModel.recommendations : null;
                updateLiveDataRegistration(3, recommendationData);
                recommendations = recommendationData != null ? (AdapterDataEntity) recommendationData.getValue() : null;
            } else {
                recommendations = null;
            }
            if ((dirtyFlags & 0x230L) != 0) {
                LiveData scrollPosition = viewModel != null ? viewModel.scrollPosition : null;
                updateLiveDataRegistration(4, scrollPosition);
                // A null value unboxes to 0. For example, 0 gives empty = true and pageVisibility
                // 8 (View.GONE), while 3 gives 0 (View.VISIBLE).
                boolean empty = ViewDataBinding.safeUnbox(scrollPosition != null ? (Integer) scrollPosition.getValue() : null) == 0;
                dirtyFlags |= empty ? 524288L : 262144L;
                pageVisibility = empty ? 8 : 0;
            } else {
                pageVisibility = 0;
            }
        } else {
            // Only 0x40 or nothing is set here, and no view block below tests 0x40, so these
            // defaults are never applied.
            subtitle = null;
            changeCommand = null;
            pageVisibility = 0;
            shelfDrawable = null;
            bottomShelfText = null;
            title = null;
            bookName = null;
            chapterName = null;
            clickCommand = null;
            shelfText = null;
            content = null;
            recommendations = null;
            shelfTextColor = 0;
            shelfEnabled = false;
            shelfButtonColor = 0;
        }
        long changeCommandFlags = dirtyFlags & 0x2a0L;
        long clickCommandFlags = dirtyFlags & 0x320L;
        // 0x200 comes only from invalidateAll, so this wiring runs on the first pass and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.bindSetupBar(bottomLayout, null);
            NestedScrollView scroll = scrollView;
            ConstraintLayout bottom = bottomLayout;
            if (bottom != null) {
                // Slides the bottom layout out while scrolling and back in afterwards.
                AtomicBoolean animating = new AtomicBoolean(false);
                // Hide moves the bar up by 100 dp from where it rests, and show runs the same path
                // back. Both take 250 ms at a constant rate.
                ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(bottom, "translationY",
                        new float[]{0.0F, -SizeUtils.dp2px(100.0F)});
                hideAnimator.setInterpolator(new LinearInterpolator());
                // Both animator listeners and the scroll listener share the single animating flag.
                hideAnimator.addListener(new AnimatorFlagClearListener(animating));
                hideAnimator.setDuration(250L);
                ObjectAnimator showAnimator = ObjectAnimator.ofFloat(bottom, "translationY",
                        new float[]{-SizeUtils.dp2px(100.0F), 0.0F});
                showAnimator.setInterpolator(new LinearInterpolator());
                showAnimator.addListener(new AnimatorFlagResetListener(animating));
                showAnimator.setDuration(250L);
                // setOnScrollChangeListener replaces any earlier listener on the scroll view
                // rather than adding another.
                scroll.setOnScrollChangeListener(new ScrollToggleListener(bottom, animating, showAnimator, hideAnimator));
            }
            BindingAdapters.bindSetupBar(mboundView2, null);
            BindingAdapters.bindBackground(mboundView3, -1, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
            // The buttons get their callbacks only here; which case runs depends on the id each
            // ClickListener was built with.
            bottomShelfButton.setOnClickListener(mCallback5);
            shelfButton.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(shelfButton, -657156, 0, 0.0F, 4, 0, 0, 0, 0, 0, 0, null);
            homeButton.setOnClickListener(mCallback3);
            readButton.setOnClickListener(mCallback2);
            BindingAdapters.bindBackground(readButton, -657156, 0, 0.0F, 4, 0, 0, 0, 0, 0, 0, null);
            changeButton.setOnClickListener(mCallback4);
        }
        // Title and subtitle change only with hasData, the view model or a full rebind.
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, title);
            TextViewBindingAdapter.setText(mboundView5, subtitle);
        }
        if (clickCommandFlags != 0) {
            // The adapter and click command go to the list whenever the adapter, the view model or
            // the full-rebind bit is dirty.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(recyclerView, adapter, 0.0F, clickCommand, false, false);
        }
        if (changeCommandFlags != 0) {
            RecyclerView recycler = recyclerView;
            // snapHelper is used without a null check, so it must be set before any pass where the
            // view model, snap helper or full-rebind bit is dirty.
            snapHelper.attachToRecyclerView(recycler);
            // The forwarder wraps changeCommand, which is null when the view model is null.
            recycler.addOnScrollListener(new SnapPositionScrollListener(snapHelper, new SnapPositionForwarder(changeCommand)));
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // Recommendation items are pushed whenever their LiveData, the view model or a full
            // rebind is dirty; a missing value is passed on as null.
            RecyclerViewBindingAdapters.bindAdapterData(recyclerView, recommendations, 0, false, null, null, false);
        }
        // Both shelf buttons take the same enabled state and label from one inShelf result; only
        // the top button also gets the text color and left icon.
        if ((dirtyFlags & 0x223L) != 0) {
            bottomShelfButton.setEnabled(shelfEnabled);
            TextViewBindingAdapter.setText(bottomShelfButton, bottomShelfText);
            BindingAdapters.bindBackground(bottomShelfButton, shelfButtonColor, 0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);
            shelfButton.setEnabled(shelfEnabled);
            TextViewBindingAdapter.setText(shelfButton, shelfText);
            shelfButton.setTextColor(shelfTextColor);
            shelfButton.setLeftDrawable(shelfDrawable);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // The shelf and read buttons share one visibility and are hidden while scrollPosition
            // is 0.
            shelfButton.setVisibility(pageVisibility);
            readButton.setVisibility(pageVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(bookNameText, bookName);
            TextViewBindingAdapter.setText(chapterNameText, chapterName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                EndViewModel viewModel = this.viewModel;
                EndRecommendActivity.EndRecommendClickListener itemClickListener = mItemClickListener;
                // A null listener, view model, LiveData or book ends the click without any action.
                if (itemClickListener != null && viewModel != null) {
                    LiveData selectedBook = viewModel.selectedBook;
                    if (selectedBook != null) {
                        DiscoverBean book = (DiscoverBean) selectedBook.getValue();
                        if (book != null) {
                            itemClickListener.onBookClick(book.getBookId());
                        }
                    }
                }
                break;
            }
            case 2: {
                EndViewModel viewModel = this.viewModel;
                EndRecommendActivity.EndRecommendClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null && viewModel != null) {
                    LiveData selectedBook = viewModel.selectedBook;
                    if (selectedBook != null) {
                        DiscoverBean book = (DiscoverBean) selectedBook.getValue();
                        if (book != null) {
                            int bookId = book.getBookId();
                            int nextChapterId = book.getNextChapterId();
                            // The tracking map carries only the book id; the intent also adds the
                            // next chapter id and the place the reader was opened from.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("book_id", bookId);
                            BaseActivity activity = itemClickListener.outer;
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtra("target", "read");
                            intent.putExtra("book_id", bookId);
                            intent.putExtra("chapter_id", nextChapterId);
                            intent.putExtra("source_path", "end_recommend");
                            intent.putExtra("originId", 4);
                            App.currentActivityIndex = OriginEnum.MODULE.ordinal();
                            App.resumedActivityCount = 4;
                            activity.startActivity(intent);
                            TrackerServices.getInstance()
                                    .navigate(EndRecommendActivity.EndRecommendClickListener.class, MainActivity.class, map);
                            // Both ids are turned into strings by concatenation with an empty
                            // string before being tracked.
                            TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readEndRecommend", bookId + "",
                                    "book_id", nextChapterId + "");
                        }
                    }
                }
                break;
            }
            case 3: {
                // Home needs only the listener: it logs the navigation, opens MainActivity on tab
                // 0 and finishes the current activity.
                EndRecommendActivity.EndRecommendClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    TrackerServices.getInstance().navigate(EndRecommendActivity.EndRecommendClickListener.class, MainActivity.class);
                    BaseActivity activity = itemClickListener.outer;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("tab_position", 0);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            }
            case 4: {
                EndRecommendActivity.EndRecommendClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    EndRecommendActivity activity = itemClickListener.outer;
                    // The page count comes from the activity's own view model, not this binding's,
                    // and a null value counts as 0.
                    Integer position = ((EndViewModel) activity.viewModel).scrollPosition.getValue();
                    int count = position != null ? position.intValue() : 0;
                    TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readEndRecommendChange",
                            "" + activity.bookId, "book_id");
                    // The change is tracked even with no pages; leaving here before the modulo
                    // avoids a division by zero.
                    if (count == 0) {
                        break;
                    }
                    // Move to the next recommendation page, wrapping around.
                    ((ActivityEndBinding) activity.binding).recyclerView
                            .scrollToPosition(++((EndViewModel) activity.viewModel).recommendIndex % count);
                    ((ActivityEndBinding) activity.binding).scrollView.smoothScrollTo(0, 0);
                }
                break;
            }
            case 5: {
                // The bottom shelf button behaves like case 1 and passes the selected book's id to
                // onBookClick.
                EndViewModel viewModel = this.viewModel;
                EndRecommendActivity.EndRecommendClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null && viewModel != null) {
                    LiveData selectedBook = viewModel.selectedBook;
                    if (selectedBook != null) {
                        DiscoverBean book = (DiscoverBean) selectedBook.getValue();
                        if (book != null) {
                            itemClickListener.onBookClick(book.getBookId());
                        }
                    }
                }
                break;
            }
        }
    }
}
