/*
 * Binds the reader's bottom popup menu to a ReadViewModel and a ReadActivity.SettingListener, and
 * forwards clicks on its buttons to that listener. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. The bookmark LiveData swaps the menu for
 * the included display panel, the comment count drives a badge, and the page style colours the
 * backgrounds. The included display binding shares the lifecycle owner, the view model and the
 * listener, and is executed at the end of each pass.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.ReadInterceptConstraintLayout;
import com.melmelor.lereader.wiget.read.PageStyle;

public class PopupReadBottomMenuBindingImpl extends PopupReadBottomMenuBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots. The layout included under slot 6 (displayContainer) is
        // placed in slot 12, so the constructor can cast that slot to
        // PopupReadBottomDisplayBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(6,
            new String[] {"popup_read_bottom_display"},
            new int[] {12},
            new int[] {2131558822});
        // Views that have ids but no binding expressions go to slots 13 to 15; slot 15 becomes the
        // SeekBar passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362284, 13);
        sViewsWithIds.put(2131362077, 14);
        sViewsWithIds.put(2131362994, 15);
    }
    /**
     * Bit map: 0x1 display binding, 0x2 bookmark LiveData, 0x4 comment count, 0x8 page style, 0x10
     * view model, 0x20 listener, 0x40 full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final View mboundView7;
    @NonNull
    public final View mboundView8;
    // listeners
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback1;

    public PopupReadBottomMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupReadBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (PopupReadBottomDisplayBinding) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[15]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views in the
        // inflated tree.
        this.bottomLayout.setTag(null);
        // Registers the included binding as a child so its changes are reported to this binding.
        setContainedBinding(this.displayLayout);
        this.menuLayout.setTag(null);
        this.displayContainer.setTag(null);
        this.catalog.setTag(null);
        this.settingsView.setTag(null);
        this.fontView.setTag(null);
        this.prevChapterView.setTag(null);
        this.bookmarkView.setTag(null);
        ((ReadInterceptConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.commentCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 5);
        // Each ClickListener calls _internalCallbackOnClick with its id: mCallback3 uses 5,
        // mCallback6 uses 3, mCallback4 uses 4, mCallback2 uses 2 and mCallback1 uses 1. The
        // numbers in the field names are not these ids.
        mCallback6 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first full bind, so every view gets its state and its click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x40 alone already makes every
                // section of executeBindings run.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so it also rebinds fully.
        displayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (displayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the view model and 22 is the listener. Any other id returns false, so
        // the caller knows the value was not accepted.
        if (37 == variableId) {
            setViewModel((ReadViewModel) variable);
        }
        else if (22 == variableId) {
            setListener((ReadActivity.SettingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the bookmark, comment count, page style and display-panel sections read
            // the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setListener(@Nullable ReadActivity.SettingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x20 only re-passes the listener to the display binding; the click handler reads
            // mListener when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child so the LiveData it observes follows the same lifecycle; data binding
        // does not observe LiveData without an owner.
        displayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 1 is the
        // bookmark, 2 the comment count and 3 the page style, while 0 is the display binding.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayLayout((PopupReadBottomDisplayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBookmarkEvent((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeViewModelCommentCount((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeViewModelPageStyle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayLayout(PopupReadBottomDisplayBinding DisplayLayout, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarkEvent(SingleLiveEvent ViewModelBookmarkEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(SingleLiveEvent ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStyle(MutableLiveData ViewModelPageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReadViewModel viewModel = mViewModel;
        ReadActivity.SettingListener listener = mListener;
        int lineColor;
        boolean bookmarked;
        int commentCountVisibility;
        String commentCountString;
        int menuVisibility;
        int displayVisibility;
        int bgColor;

        // 0x5e covers the view model, invalidation and the three LiveData bits. If none of these
        // is set, none of the derived values are needed.
        if ((dirtyFlags & 0x5eL) != 0L) {
            long bookmarkFlags = dirtyFlags & 0x52L;
            commentCountVisibility = View.GONE;
            if (bookmarkFlags != 0L) {
                LiveData viewModelBookmarkEvent = viewModel != null ? viewModel.bookmarkEvent : null;
                // Moves the slot 1 observer onto the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelBookmarkEvent);
                // safeUnbox turns a null value into false, so a missing event shows the menu and
                // hides the display panel.
                bookmarked = ViewDataBinding.safeUnbox(viewModelBookmarkEvent != null ? (Boolean) viewModelBookmarkEvent.getValue() : null);
                if (bookmarkFlags != 0L) {
                    dirtyFlags |= bookmarked ? 0x1400L : 0xa00L;
                }
                // the display panel replaces the menu while the flag is set
                menuVisibility = bookmarked ? View.GONE : View.VISIBLE;
                displayVisibility = bookmarked ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are not applied, because the visibility block below also needs a
                // bit from 0x52 and none is set on this path.
                menuVisibility = View.VISIBLE;
                bookmarked = false;
                displayVisibility = View.VISIBLE;
            }

            long commentCountFlags = dirtyFlags & 0x54L;
            if (commentCountFlags != 0L) {
                LiveData viewModelCommentCount = viewModel != null ? viewModel.commentCount : null;
                updateLiveDataRegistration(2, viewModelCommentCount);
                // A null count unboxes to 0. Example: a count of 0 gives the text "0" and the
                // badge stays GONE from its default, while 3 gives "3" and VISIBLE.
                int commentCount = ViewDataBinding.safeUnbox(viewModelCommentCount != null ? (Integer) viewModelCommentCount.getValue() : null);
                boolean noComments = commentCount == 0;
                commentCountString = String.valueOf(commentCount);
                if (commentCountFlags != 0L) {
                    dirtyFlags |= noComments ? 0x100L : 0x80L;
                }
                // the count is hidden when there are no comments
                if (!noComments) {
                    commentCountVisibility = View.VISIBLE;
                }
            }
            else {
                commentCountString = null;
                commentCountVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData viewModelPageStyle = viewModel != null ? viewModel.pageStyle : null;
                updateLiveDataRegistration(3, viewModelPageStyle);
                PageStyle viewModelPageStyleGetValue = viewModelPageStyle != null ? (PageStyle) viewModelPageStyle.getValue() : null;
                // A null PageStyle leaves both colours at 0.
                if (viewModelPageStyleGetValue != null) {
                    lineColor = viewModelPageStyleGetValue.getLineColor();
                    bgColor = viewModelPageStyleGetValue.getBgColor();
                }
                else {
                    bgColor = 0;
                    lineColor = 0;
                }
            }
            else {
                bgColor = 0;
                lineColor = 0;
            }
        }
        else {
            displayVisibility = 0;
            menuVisibility = 0;
            bookmarked = false;
            commentCountString = null;
            bgColor = 0;
            lineColor = 0;
            commentCountVisibility = 0;
        }

        // 0x60 is the listener bit or invalidation.
        long listenerFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x58L) != 0L) {
            // The bottom layout, the menu and the view in slot 7 take the page background colour;
            // the view in slot 8 takes the line colour.
            BindingAdapters.bindBackground(this.bottomLayout, bgColor, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.menuLayout, bgColor, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView7, bgColor, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView8, lineColor, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
            // convertColorToDrawable wraps the colour int in a ColorDrawable for the comment
            // badge.
            ViewBindingAdapter.setBackground(this.commentCountView, Converters.convertColorToDrawable(bgColor));
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            // When bookmarked, the display panel is shown, the menu is hidden and the first of the
            // two icon resources is used; otherwise the reverse happens.
            this.displayLayout.getRoot().setVisibility(displayVisibility);
            this.menuLayout.setVisibility(menuVisibility);
            if (bookmarked) {
                this.bookmarkView.setImageResource(2131689620);
            }
            else {
                this.bookmarkView.setImageResource(2131689619);
            }
        }
        if (listenerFlags != 0L) {
            this.displayLayout.setActionHandler(listener);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.displayLayout.setViewModel(viewModel);
        }
        // Click listeners are attached only on full invalidation, since the ClickListener fields
        // are final and never replaced.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.catalog.setOnClickListener(mCallback6);
            this.settingsView.setOnClickListener(mCallback1);
            this.fontView.setOnClickListener(mCallback3);
            this.prevChapterView.setOnClickListener(mCallback4);
            this.bookmarkView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCountString);
            this.commentCountView.setVisibility(commentCountVisibility);
        }
        // Runs after the child's listener and view model are set above, so the child binds with
        // this pass's values.
        ViewDataBinding.executeBindingsOn(displayLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReadActivity.SettingListener listener = mListener;

        switch(sourceId) {
            // Id 5 comes from fontView through mCallback3 and calls onCommentClick.
            case 5: {
                if (listener != null) {
                    listener.onCommentClick();
                }
                break;
            }
            // Id 3 comes from catalog.
            case 3: {
                if (listener != null) {
                    listener.onCatalogClick();
                }
                break;
            }
            // Id 4 comes from prevChapterView.
            case 4: {
                if (listener != null) {
                    listener.onPrevChapter();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    Boolean bookmarkValue = Boolean.TRUE;
                    int contentHeight = ReadActivity.readAreaHeight;
                    // The new value is the opposite of the current one compared with TRUE: TRUE
                    // becomes false, and false or null becomes true. postValue delivers it on the
                    // main thread, where the slot 1 observer sets 0x2 and the rebind swaps the
                    // menu and the display panel.
                    ReadActivity activity = listener.outer;
                    // toggle the flag on the activity's view model
                    boolean compareResult = !bookmarkValue.equals(((ReadViewModel) activity.viewModel).bookmarkEvent.getValue());
                    ((ReadViewModel) activity.viewModel).bookmarkEvent.postValue(compareResult);
                }
                break;
            }
            // Id 1 comes from settingsView.
            case 1: {
                if (listener != null) {
                    listener.onSettingClick();
                }
                break;
            }
        }
    }
}
