/*
 * Binds the library layout to a LibraryViewModel, a MainViewModel, a LibraryAdapter and a
 * LibraryFragment.ClickHandler, and turns five view clicks into fragment actions. setVariable and
 * the onChange methods only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the LiveData whose bits are set, and
 * re-registers observers on them. It then pushes visibility, backgrounds, listeners, a guide
 * overlay and the adapter and its data onto the views. Clicks arrive at _internalCallbackOnClick
 * as ClickListener source ids, and each one is handled through the current click handler's outer
 * fragment.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import rewardPriceText.BindingCommand;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.DialogDismissClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.model.LibraryViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.adapter.LibraryAdapter;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.ReadingHistoryFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.DialogClickListener;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.melmelor.lereader.wiget.guideview.GuideBuilder;
import com.melmelor.lereader.wiget.guideview.SimpleComponent;

import java.util.List;

/**
 * Dirty bits: 0x1 closeEvent, 0x2 toastEvent, 0x4 mainViewModel.booleanEvent2, 0x8 libraryData,
 * 0x10 retryEvent, 0x20 finishEvent, 0x40 viewModel, 0x80 clickHandler, 0x100 adapter, 0x200
 * mainViewModel and 0x400 full rebind. Higher bits are set only on the local copy inside
 * executeBindings, to record which branch a value took.
 */
public class FragmentLibraryBindingImpl extends FragmentLibraryBinding  implements ClickListener.ClickCallback {

    /**
     * Maps each key to its slot in the 15-entry bindings array that mapBindings fills; the slots
     * used here are 11 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363362, 11);
        sViewsWithIds.put(2131363269, 12);
        sViewsWithIds.put(2131362115, 13);
        sViewsWithIds.put(2131362571, 14);
    }
    /**
     * Starts with every bit set, and the constructor then replaces it with 0x400 through
     * invalidateAll. Every read and write outside executeBindings's local copy is done inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView10;
    // variables
    @Nullable
    public final ClickListener mCallback16;
    @Nullable
    public final ClickListener mCallback14;
    @Nullable
    public final ClickListener mCallback17;
    @Nullable
    public final ClickListener mCallback12;
    @Nullable
    public final ClickListener mCallback15;

    /**
     * mapBindings walks root and fills slots 0 to 14, using sViewsWithIds for the keyed ones. The
     * private constructor then casts each slot to a fixed view type, so a layout whose views have
     * other types fails here with ClassCastException.
     */
    public FragmentLibraryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Leaves each bound view, and the root container below, with a null tag once mapping is
        // done; setRootTag then stores this binding on root.
        this.checkBox.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.imageView.setTag(null);
        this.ivSearch.setTag(null);
        this.linearLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 10 is kept only in this class; executeBindings gives it the id-5 click listener.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.recyclerview.setTag(null);
        this.titleText.setTag(null);
        this.tvCount.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickListener(this, 2);
        // Each ClickListener carries the id that _internalCallbackOnClick switches on, and the
        // digits in the field names do not match those ids. mCallback12 is id 1 (ivSearch),
        // mCallback16 id 2 (imageView), mCallback14 id 3 (titleText), mCallback17 id 4 (checkBox)
        // and mCallback15 id 5 (mboundView10).
        mCallback14 = new ClickListener(this, 3);
        mCallback17 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 1);
        mCallback15 = new ClickListener(this, 5);
        // Runs after the listeners are created, so they are non-null when the full bind attaches
        // them under the 0x400 bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than OR-ing them. Every view-update mask in executeBindings
        // includes 0x400, so any finer bits dropped here are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; there are no child bindings to check
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // A recognised id stores the variable through an unchecked cast, so a value of the wrong
        // type throws ClassCastException. It then sets the variable's dirty bit, notifies property
        // observers and requests a rebind. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            this.viewModel = (LibraryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            // No mask in executeBindings tests 0x80. Click callbacks read this.clickHandler when
            // the click happens, so a new handler takes effect from the next click.
            this.clickHandler = (LibraryFragment.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (LibraryAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.mainViewModel = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 closeEvent, 1 toastEvent, 2 booleanEvent2, 3 libraryData, 4 retryEvent, 5 finishEvent.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseEvent((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToastEvent((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelBooleanEvent2((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLibraryData((MutableLiveData<AdapterDataEntity<LibraryBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelRetryEvent((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFinishEvent((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. That case sets the slot's dirty bit and
     * returns true so a rebind follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelCloseEvent(SingleLiveEvent<java.lang.Boolean> ViewModelCloseEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToastEvent(SingleLiveEvent<java.lang.Boolean> ViewModelToastEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelBooleanEvent2(SingleLiveEvent<java.lang.Boolean> MainViewModelBooleanEvent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLibraryData(MutableLiveData<AdapterDataEntity<LibraryBean>> ViewModelLibraryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryEvent(SingleLiveEvent<java.lang.Boolean> ViewModelRetryEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishEvent(SingleLiveEvent<java.lang.Boolean> ViewModelFinishEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a concurrent setVariable cannot swap them
        // partway through this pass.
        LibraryViewModel viewModel = this.viewModel;
        LibraryAdapter adapter = this.adapter;
        MainViewModel mainViewModel = this.mainViewModel;
        boolean viewModelToastEventGetValue;
        AdapterDataEntity viewModelLibraryDataGetValue;
        BindingCommand viewModelRetryHelper;
        int viewModelFinishEventViewVISIBLEViewGONE;

        // 0x46a covers a full rebind, viewModel, toastEvent, libraryData and finishEvent. When
        // none of these changed, the else branch sets defaults, but no later masked block applies
        // them.
        if ((dirtyFlags & 0x46aL) != 0) {
            if ((dirtyFlags & 0x442L) != 0) {
                    LiveData viewModelToastEvent = null;
                    if (viewModel != null) {
                        // read viewModel.toastEvent
                        viewModelToastEvent = viewModel.toastEvent;
                    }
                    // Re-points observer slot 1 at the current toastEvent, or at nothing when
                    // viewModel is null, so later changes reach onChangeViewModelToastEvent.
                    // safeUnbox then turns a missing value into false.
                    updateLiveDataRegistration(1, viewModelToastEvent);

                    // read safe_unbox(viewModel.toastEvent.getValue())
                    viewModelToastEventGetValue = ViewDataBinding.safeUnbox(viewModelToastEvent != null ? (Boolean) viewModelToastEvent.getValue() : null);
            } else {
                    viewModelToastEventGetValue = false;
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    LiveData viewModelLibraryData = null;
                    // retryHelper is read under the libraryData bits because both values feed the
                    // same bindAdapterData call at the end.
                    viewModelRetryHelper = null;
                    if (viewModel != null) {
                        // read viewModel.libraryData
                        viewModelLibraryData = viewModel.libraryData;
                        // read viewModel.retryHelper
                        viewModelRetryHelper = viewModel.retryHelper;
                    }
                    updateLiveDataRegistration(3, viewModelLibraryData);

                    viewModelLibraryDataGetValue = null;
                    if (viewModelLibraryData != null) {
                        // read viewModel.libraryData.getValue()
                        viewModelLibraryDataGetValue = (AdapterDataEntity) viewModelLibraryData.getValue();
                    }
            } else {
                    viewModelLibraryDataGetValue = null;
                    viewModelRetryHelper = null;
            }
            // finishEvent true makes view VISIBLE, while false or no value makes it GONE. For
            // example, the history click sets finishEvent false, so the next pass hides view.
            if ((dirtyFlags & 0x460L) != 0) {
                    LiveData viewModelFinishEvent = null;
                    if (viewModel != null) {
                        // read viewModel.finishEvent
                        viewModelFinishEvent = viewModel.finishEvent;
                    }
                    updateLiveDataRegistration(5, viewModelFinishEvent);

                    // read safe_unbox(viewModel.finishEvent.getValue())
                    boolean viewModelFinishEventGetValue = ViewDataBinding.safeUnbox(viewModelFinishEvent != null ? (Boolean) viewModelFinishEvent.getValue() : null);
                    if(viewModelFinishEventGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    // read safe_unbox(viewModel.finishEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFinishEventViewVISIBLEViewGONE = ((viewModelFinishEventGetValue) ? (View.VISIBLE) : (View.GONE));
            } else {
                    viewModelFinishEventViewVISIBLEViewGONE = 0;
            }
        } else {
            viewModelToastEventGetValue = false;
            viewModelFinishEventViewVISIBLEViewGONE = 0;
            viewModelLibraryDataGetValue = null;
            viewModelRetryHelper = null;
        }

        Boolean mainViewModelBooleanEvent2GetValue;
        boolean mainViewModelBooleanEvent2Null;
        // 0x655 gathers every input to linearLayout's visibility: full rebind, mainViewModel,
        // viewModel, retryEvent, booleanEvent2 and closeEvent.
        if ((dirtyFlags & 0x655L) != 0) {
                    LiveData mainViewModelBooleanEvent2 = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.booleanEvent2
                        mainViewModelBooleanEvent2 = mainViewModel.booleanEvent2;
                    }
                    updateLiveDataRegistration(2, mainViewModelBooleanEvent2);

                    mainViewModelBooleanEvent2GetValue = null;
                    if (mainViewModelBooleanEvent2 != null) {
                        // read mainViewModel.booleanEvent2.getValue()
                        mainViewModelBooleanEvent2GetValue = (Boolean) mainViewModelBooleanEvent2.getValue();
                    }

                    // read (mainViewModel.booleanEvent2.getValue()) == (null)
                    mainViewModelBooleanEvent2Null = (mainViewModelBooleanEvent2GetValue) == (null);
                    if(mainViewModelBooleanEvent2Null) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
        } else {
            mainViewModelBooleanEvent2Null = false;
            mainViewModelBooleanEvent2GetValue = null;
        }

        // booleanEvent2 counts as true while it has no value
        boolean mainViewModelBooleanEvent2OrTrue;
        if ((dirtyFlags & 0x655L) != 0) {
                if (mainViewModelBooleanEvent2Null) {
                    mainViewModelBooleanEvent2OrTrue = true;
                } else {
                    // Unboxing is safe here because a null value took the branch above.
                    mainViewModelBooleanEvent2OrTrue = mainViewModelBooleanEvent2GetValue;
                }
                // Bit 0x40000 on the local copy records that the result now depends on closeEvent,
                // and it gates the closeEvent read below.
                if(mainViewModelBooleanEvent2OrTrue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        } else {
            mainViewModelBooleanEvent2OrTrue = false;
        }

        boolean viewModelCloseEventGetValue;
        // closeEvent is read and observed only while booleanEvent2 is true or unset.
        if ((dirtyFlags & 0x40000L) != 0) {
                    LiveData viewModelCloseEvent = null;
                    if (viewModel != null) {
                        // read viewModel.closeEvent
                        viewModelCloseEvent = viewModel.closeEvent;
                    }
                    updateLiveDataRegistration(0, viewModelCloseEvent);

                    // read safe_unbox(viewModel.closeEvent.getValue())
                    viewModelCloseEventGetValue = ViewDataBinding.safeUnbox(viewModelCloseEvent != null ? (Boolean) viewModelCloseEvent.getValue() : null);
                    // Bit 0x800 marks closeEvent as false, the only case in which retryEvent
                    // decides the visibility.
                    if (viewModelCloseEventGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
        } else {
            viewModelCloseEventGetValue = false;
        }

        int viewModelRetryEventViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x800L) != 0) {
                    LiveData viewModelRetryEvent = null;
                    if (viewModel != null) {
                        // read viewModel.retryEvent
                        viewModelRetryEvent = viewModel.retryEvent;
                    }
                    updateLiveDataRegistration(4, viewModelRetryEvent);

                    // read safe_unbox(viewModel.retryEvent.getValue())
                    boolean viewModelRetryEventGetValue = ViewDataBinding.safeUnbox(viewModelRetryEvent != null ? (Boolean) viewModelRetryEvent.getValue() : null);
                    if(viewModelRetryEventGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // read safe_unbox(viewModel.retryEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRetryEventViewVISIBLEViewGONE = ((viewModelRetryEventGetValue) ? (View.VISIBLE) : (View.GONE));
        } else {
            viewModelRetryEventViewVISIBLEViewGONE = 0;
        }

        // A true closeEvent forces GONE. With 0x40000 unset the value resets to 0, which is
        // View.VISIBLE, but in that case booleanEvent2 is false and the block below picks GONE
        // anyway.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelCloseEventGetValue) {
                    viewModelRetryEventViewVISIBLEViewGONE = View.GONE;
                }
        } else {
            viewModelRetryEventViewVISIBLEViewGONE = 0;
        }

        int viewModelCloseEventViewVISIBLEViewGONE;
        // booleanEvent2 false gives GONE; otherwise closeEvent true gives GONE; otherwise
        // retryEvent true gives VISIBLE, and false or unset gives GONE. For example, booleanEvent2
        // unset, closeEvent false and retryEvent true yield VISIBLE for linearLayout.
        if ((dirtyFlags & 0x655L) != 0) {
                if(mainViewModelBooleanEvent2OrTrue) {
                    viewModelCloseEventViewVISIBLEViewGONE = viewModelRetryEventViewVISIBLEViewGONE;
                }
                else {
                    viewModelCloseEventViewVISIBLEViewGONE = View.GONE;
                }
        } else {
            viewModelCloseEventViewVISIBLEViewGONE = 0;
        }

        // Runs only on a full rebind. It attaches the five click listeners, sets up the
        // coordinator bar and applies fixed backgrounds, passing their numbers straight to
        // BindingAdapters.bindBackground.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.bindSetupBar(this.coordinatorLayout, null);
            this.checkBox.setOnClickListener(mCallback17);
            this.imageView.setOnClickListener(mCallback16);
            this.ivSearch.setOnClickListener(mCallback12);
            BindingAdapters.bindBackground(this.linearLayout, -520093696, 0, 0.0F, 0, 20, 20, 0, 0, 0, 0, null);
            this.mboundView10.setOnClickListener(mCallback15);
            this.titleText.setOnClickListener(mCallback14);
            BindingAdapters.bindBackground(this.tvCount, -56766, 0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.view, -65536, 0, 0.0F, 10, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // highlight the history button with a guide overlay
            View guideTarget = this.imageView;
            // The guide shows on every pass that sees toastEvent true, including a full rebind.
            if (viewModelToastEventGetValue) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(guideTarget).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
                builder.addComponent(new SimpleComponent());
                // guideTarget's context must be an Activity, or this cast throws
                // ClassCastException.
                builder.createGuide().show((Activity) guideTarget.getContext());
                SPUtils.getInstance().put("guide_recent", false);
            }
        }
        if ((dirtyFlags & 0x655L) != 0) {
            this.linearLayout.setVisibility(viewModelCloseEventViewVISIBLEViewGONE);
        }
        // 0x500 attaches the adapter on a full rebind or after setVariable replaced it; its data
        // is bound separately under 0x448.
        if ((dirtyFlags & 0x500L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerview, adapter, 0.0F, null, true, true);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerview, viewModelLibraryDataGetValue, 0, false, viewModelRetryHelper, null, false);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            this.view.setVisibility(viewModelFinishEventViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor. Every case copies
        // clickHandler into a local and does nothing while it is null, so clicks before the
        // handler is set are dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                LibraryFragment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    LibraryFragment fragment = clickHandler.outer;
                    ((LibraryViewModel) fragment.viewModel).finishEvent.setValue(Boolean.FALSE);
                    // With finishEvent now false, the next pass hides view. The tap is tracked
                    // first, then navigation runs and the move to ReadingHistoryFragment is
                    // logged.
                    TrackerFactory.INSTANCE.trackAction(fragment.pageTracker, "shelfHistory");
                    fragment.navigateTo(2131361883);
                    TrackerServices.getInstance().navigate(LibraryFragment.class, ReadingHistoryFragment.class);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LibraryFragment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // Edit mode is left through the static helper before the done click is
                    // tracked.
                    LibraryFragment.exitEditMode(clickHandler.outer);
                    TrackerServices.getInstance().clickEditDone(LibraryFragment.class);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LibraryFragment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    TrackerServices.getInstance().clickEditSelectAll(LibraryFragment.class);
                    LibraryFragment fragment = clickHandler.outer;
                    // callbackArg_0 is always the checkBox here, since only mCallback17 carries id
                    // 4, so the CheckBox cast holds. A null libraryData value skips the loop.
                    // isChecked is read after the click has toggled the box.
                    if (((LibraryViewModel) fragment.viewModel).libraryData.getValue() != null) {
                        // mark every book as checked (2) or unchecked (1)
                        for (LibraryBean bean : ((LibraryViewModel) fragment.viewModel).libraryData.getValue().data) {
                            bean.checked.set(((android.widget.CheckBox) callbackArg_0).isChecked() ? 2 : 1);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LibraryFragment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    TrackerFactory factory = TrackerFactory.INSTANCE;
                    BaseFragment fragment = clickHandler.outer;
                    factory.trackAction(fragment.pageTracker, "shelfSearch");
                    fragment.navigateTo(2131361884);
                    TrackerServices.getInstance().navigate(LibraryFragment.class, SearchFragment.class);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LibraryFragment.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    LibraryFragment fragment = clickHandler.outer;
                    // Reads the adapter's current list, not libraryData; a null list shows no
                    // dialog.
                    List<LibraryBean> data = fragment.adapter.getData();
                    if (data != null) {
                        // only ask for confirmation when at least one book is checked
                        boolean anyChecked = false;
                        for (LibraryBean bean : data) {
                            if (bean.checked.get() != null && bean.checked.get().intValue() == 2) {
                                anyChecked = true;
                                break;
                            }
                        }
                        // With nothing checked the method returns at once and no dialog appears.
                        // For example, three books all at state 1 return here.
                        if (!anyChecked) {
                            return;
                        }
                        // Inflates the dialog layout without attaching it, with a null parent and
                        // false, then fills its title and message from string resources before the
                        // dialog is built.
                        DialogCleatBinding binding = (DialogCleatBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(fragment.activity),
                                2131558482, null, false, DataBindingUtil.getDefaultComponent());
                        binding.setTitle(fragment.getString(2131952087));
                        binding.setMessage(fragment.getString(2131951842));
                        Dialog dialog = new MaterialAlertDialogBuilder(fragment.activity, 2132017155)
                                .setView(binding.getRoot())
                                .setBackground(fragment.getResources().getDrawable(2131231516)).show();
                        // Runs on the dialog returned by show(). The width is 320 dp converted to
                        // pixels, and -2 is the platform's wrap-content height.
                        dialog.getWindow().setLayout(SizeUtils.dp2px(320.0F), -2);
                        DialogDismissClickListener cancelListener = new DialogDismissClickListener(dialog, 7);

                        // titleView gets the DialogDismissClickListener built with the dialog and
                        // 7. messageView gets a DialogClickListener built with 2, clickHandler and
                        // the dialog, so what those clicks do is decided inside those listener
                        // classes.
                        binding.titleView.setOnClickListener(cancelListener);
                        DialogClickListener confirmListener = new DialogClickListener(2, clickHandler, dialog);
                        binding.messageView.setOnClickListener(confirmListener);
                    }
                }
                break;
            }
        }
    }
}
