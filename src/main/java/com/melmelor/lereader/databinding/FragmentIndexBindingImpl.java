/*
 * Drives the chapter index screen. It shows the progress text on the sort text, feeds chapter data
 * and the list adapter to the recycler view, and handles four clicks: sort, choose a page, page
 * back and page forward. setVariable stores the view model, adapter or click handler and sets a
 * dirty bit, and onFieldChange sets bits for the progressText and chaptersData LiveData.
 * executeBindings clears the bits and runs only the blocks whose mask matches. Clicks reach
 * _internalCallbackOnClick by id and act on the fragment and view model behind the click handler,
 * changing currentPage and reloading chapters.
 */
package com.melmelor.lereader.databinding;


import rewardPriceText.BindingCommand;

import app.callbacks.CallbackHandler;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.IndexViewModel;
import com.melmelor.lereader.ui.fragment.IndexFragment;
import com.melmelor.lereader.ui.popupwindow.WheelPopup;
import com.melmelor.lereader.util.AnimatorUtils;
import com.melmelor.lereader.util.TrackEventUtil;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import java.util.HashMap;

/**
 * Binds the paged chapter list, the sort controls and the page buttons. Click ids 1 to 4 come back
 * to _internalCallbackOnClick.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding implements ClickListener.Listener {

    /**
     * Views with ids but no binding expressions get fixed slots after the bound ones, so
     * mapBindings puts the image view at slot 6 and the title at slot 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 is the sort
     * button, 2 the sort text, 3 the previous page button and 4 the next page button.
     */
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;

    public FragmentIndexBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the slot count: 0 is the root, 1 to 5 are the bound views and 6 to 7 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order; slot 5 goes to nextPageButton
        // and slot 4 to prevPageButton.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Only the root and the bound views have their binding tags cleared here.
        this.sortButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.sortText.setTag(null);
        this.nextPageButton.setTag(null);
        this.prevPageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, but it is part of every mask in executeBindings. A full pass
            // therefore rereads both LiveData values, reattaches the adapter and reinstalls
            // listeners and backgrounds.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted variable gets its own bit, is announced with notifyPropertyChanged and
        // schedules a rebind. Any other id returns false.
        if (37 == variableId) {
            this.mViewModel = (IndexViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (22 == variableId) {
            this.mClickHandler = (IndexFragment.IndexClickProxy) variable;
            synchronized (this) {
                // Bit 0x8 is in no mask in executeBindings, because the click cases read
                // mClickHandler only when a click happens.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is progressText and local field 1 is chaptersData, matching the
            // indices passed to updateLiveDataRegistration.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexViewModel viewModel = mViewModel;
        String viewModelProgressTextGetValue = null;
        SingleLiveEvent<String> viewModelProgressText = null;
        BaseQuickAdapter adapter = mAdapter;
        SingleLiveEvent<? extends AdapterDataEntity> viewModelChaptersData = null;
        AdapterDataEntity viewModelChaptersDataGetValue = null;
        BindingCommand viewModelLazyHolder = null;

        // 0x27 combines invalidateAll, the view model and both LiveData bits, the only cases in
        // which view model values must be read.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: a progressText change alone sets 0x1, so this branch and the final setText
            // run. 0x1 & 0x26 is 0, so the chapter list is left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.progressText;
                }
                // Registering null when there is no view model drops any earlier observation at
                // index 0.
                updateLiveDataRegistration(0, viewModelProgressText);


                if (viewModelProgressText != null) {
                    // read viewModel.progressText.getValue()
                    viewModelProgressTextGetValue = viewModelProgressText.getValue();
                }
            }
            // chaptersData and lazyHolder are read together because bindAdapterData takes both.
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chaptersData
                    viewModelChaptersData = viewModel.chaptersData;
                    // read viewModel.lazyHolder
                    viewModelLazyHolder = viewModel.lazyHolder;
                }
                // A change to the registered chaptersData arrives in onFieldChange as local field
                // 1 and sets bit 0x2.
                updateLiveDataRegistration(1, viewModelChaptersData);


                if (viewModelChaptersData != null) {
                    // read viewModel.chaptersData.getValue()
                    viewModelChaptersDataGetValue = viewModelChaptersData.getValue();
                }
            }
        }
        // Listeners and the fixed backgrounds of the sort text and page buttons are set only on a
        // full invalidate, since nothing they use changes later.
        if ((dirtyFlags & 0x20L) != 0) {

            this.sortButton.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.sortText, 0xfff6f6f6, 0xffdedede, 1.0f, 4, 0, 0, 0, 0, 0, 0, null);
            this.sortText.setOnClickListener(mCallback2);
            BindingAdapters.bindBackground(this.nextPageButton, 0xfff6f6f6, 0xffdedede, 1.0f, 4, 0, 0, 0, 0, 0, 0, null);
            this.nextPageButton.setOnClickListener(mCallback4);
            BindingAdapters.bindBackground(this.prevPageButton, 0xfff6f6f6, 0xffdedede, 1.0f, 4, 0, 0, 0, 0, 0, 0, null);
            this.prevPageButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Runs for invalidateAll, a new view model or new chapter data. Null values are passed
            // through when the view model or its data is absent.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelChaptersDataGetValue, 0, true, viewModelLazyHolder, null, false);
        }
        // 0x30 is the adapter bit plus invalidateAll, so a new adapter is attached without
        // rereading the view model.
        if ((dirtyFlags & 0x30L) != 0) {

            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, true, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The progress text is shown on sortText, the same view that opens the page picker.
            TextViewBindingAdapter.setText(this.sortText, viewModelProgressTextGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mClickHandler first and does nothing when it is null.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                IndexFragment.IndexClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    IndexFragment fragment = clickHandler.outer;
                    IndexViewModel viewModel = (IndexViewModel) fragment.viewModel;
                    // Example: on page 3 the view model moves to page 2 and reloads. On page 1
                    // nothing reloads, but the list still scrolls to the top.
                    int currentPage = viewModel.currentPage;
                    // step back one page unless already on the first one
                    if (currentPage != 1) {
                        viewModel.currentPage = currentPage - 1;
                        viewModel.loadChapters(false);
                    }
                    ((FragmentIndexBinding) fragment.binding).recyclerView.scrollToPosition(0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                IndexFragment.IndexClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    IndexFragment fragment = clickHandler.outer;
                    // The same book id goes to the sort tracker in a map and, as a string, to the
                    // page tracker action.
                    map.put("book_id", ((IndexViewModel) fragment.viewModel).bookId);
                    TrackerServices.getInstance().clickSort(IndexFragment.class, map);
                    TrackerFactory.INSTANCE.trackAction(fragment.pageTracker, "bookDetailMenuReverse",
                            "" + (((IndexViewModel) fragment.viewModel).bookId), "book_id");
                    TrackEventUtil.trackEvent("click_sort1");
                    // The cast requires the list to use a LinearLayoutManager; with a null manager
                    // only the tracking above happens.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) ((FragmentIndexBinding) fragment.binding).recyclerView
                            .getLayoutManager();
                    // toggle between normal and reversed chapter order
                    if (layoutManager != null) {
                        // stackFromEnd and reverseLayout are switched together, so getStackFromEnd
                        // alone tells which order is showing. reverseView animates the clicked
                        // sort button to match.
                        if (!layoutManager.getStackFromEnd()) {
                            AnimatorUtils.reverseView(callbackArg_0, true);
                            layoutManager.setStackFromEnd(true);
                            layoutManager.setReverseLayout(true);
                        } else {
                            AnimatorUtils.reverseView(callbackArg_0, false);
                            layoutManager.setStackFromEnd(false);
                            layoutManager.setReverseLayout(false);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                IndexFragment.IndexClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    IndexFragment fragment = clickHandler.outer;
                    IndexViewModel viewModel = (IndexViewModel) fragment.viewModel;
                    // When currentPage equals totalChapters nothing reloads, but the list is still
                    // scrolled back to position 0.
                    int currentPage = viewModel.currentPage;
                    // step forward one page unless already on the last one
                    if (currentPage != viewModel.totalChapters) {
                        // Example: page 2 of 5 becomes page 3 and chapters reload. totalChapters
                        // serves as the last page number here.
                        viewModel.currentPage = currentPage + 1;
                        viewModel.loadChapters(false);
                    }
                    ((FragmentIndexBinding) fragment.binding).recyclerView.scrollToPosition(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IndexFragment.IndexClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    WheelPopup popup = new WheelPopup();
                    IndexFragment fragment = clickHandler.outer;
                    IndexViewModel viewModel = fragment.viewModel;
                    // The picker is preset to the current page, with totalChapters as its upper
                    // value.
                    int currentPage = viewModel.currentPage;
                    int totalPages = viewModel.totalChapters;
                    popup.selectedValue = currentPage;
                    popup.maxValue = totalPages;
                    popup.show(fragment.getChildFragmentManager(), popup.getTag());
                    // The listener is attached after show and routes the chosen value back through
                    // the click handler.
                    popup.listener = new CallbackHandler(clickHandler, 15);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressText
        flag 1 (0x2L): viewModel.chaptersData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
