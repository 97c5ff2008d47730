/*
 * Binds the welfare screen's view tree, which holds a root ConstraintLayout, a RecyclerView and an
 * included toolbar binding, to a WelfareViewModel and a WelfareAdapter. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose masks match. The view model's
 * loadingEvent drives the list's visibility, and its multiItemLiveData supplies the list data;
 * both are observed through LiveData registrations made while binding. The toolbar binding is a
 * contained child, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.adapter.ActivityAdapter;
import com.melmelor.lereader.ui.adapter.WelfareAdapter;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    /**
     * Tells mapBindings which layout is included and which binding slot receives its binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits of pending work: 0x1 toolbar binding, 0x2 loadingEvent value, 0x4 multiItemLiveData
     * value, 0x8 view model replaced, 0x40 adapter replaced, 0x80 full rebind. It starts at -1,
     * with every bit set, until the constructor's invalidateAll narrows it to 0x80.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the view at slot 0, include_toolbar is inflated and its binding is stored in slot
        // 2 of the three-slot array.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
    }

    public FragmentWelfareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills three slots: 0 the root layout, 1 the
        // RecyclerView, 2 the included toolbar's binding built from sIncludes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentWelfareBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass keeps slots 1 and 2, and slot 0 is kept here in rootLayout, so each cast
        // must match what the layout puts in that slot.
        super(root
            , (RecyclerView) bindings[1]
            , (IncludeToolbarBinding) bindings[2]
            , bindingComponent
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.welfareRecyclerView.setTag(null);
        // Makes the toolbar binding a child of this one, so it is executed as part of this
        // binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Sets 0x80 so the first executeBindings applies every block, including the fixed toolbar
        // values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x80 is part of every mask tested in
                // executeBindings, so this one bit reruns every update.
                dirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so its own values are reapplied on the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (37 == variableId) {
                this.welfareViewModel = (WelfareViewModel) variable;
                synchronized(this) {
                    // Bit 0x8 is in masks 0x8a and 0x8c, so a new model rereads loadingEvent and
                    // multiItemLiveData and moves both LiveData observers onto the new model's
                    // fields.
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(37);
                super.requestRebind();
            }
            else if (22 == variableId) {
                // only type-checked, this layout does not bind it
                WelfareFragment.HeaderPlaceholder headerPlaceholder = (WelfareFragment.HeaderPlaceholder) variable;
            }
            else if (2 == variableId) {
                // only type-checked, this layout does not bind it
                ActivityAdapter adapter = (ActivityAdapter) variable;
            }
            else if (1 == variableId) {
                this.welfareAdapter = (WelfareAdapter) variable;
                synchronized(this) {
                    // Only mask 0xc0 contains 0x40, so replacing the adapter reruns
                    // bindRecyclerAdapter and nothing else.
                    dirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration: 1 and 2 match the
        // updateLiveDataRegistration calls in executeBindings. Returning true marks that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeWelfareViewModelLoadingEvent((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeWelfareViewModelMultiItemLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelfareViewModelLoadingEvent(SingleLiveEvent WelfareViewModelLoadingEvent, int fieldId) {
        // LiveData value updates arrive with fieldId 0. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelfareViewModelMultiItemLiveData(MutableLiveData WelfareViewModelMultiItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while binding set bits for
            // the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelfareViewModel welfareViewModel = this.welfareViewModel;
        WelfareAdapter welfareAdapter = this.welfareAdapter;
        // 0 equals View.VISIBLE, so the list stays visible unless the loading value read below is
        // false.
        int welfareViewModelLoadingEventVisibleInt = 0;
        AdapterDataEntity welfareViewModelMultiItemLiveDataGetValue = null;

        // 0x8e is the union of the two read masks below. With only 0x40 or 0x1 set, nothing is
        // read from the model.
        if ((dirtyFlags & 0x8eL) != 0) {

            if ((dirtyFlags & 0x8aL) != 0) {

                    // read welfareViewModel.loadingEvent
                    LiveData welfareViewModelLoadingEvent = welfareViewModel != null ? welfareViewModel.loadingEvent : null;
                    // Registers the current loadingEvent as local field 1, replacing any earlier
                    // one, so its later changes come back through onFieldChange as bit 0x2. A null
                    // model passes null, which drops the observer.
                    updateLiveDataRegistration(1, welfareViewModelLoadingEvent);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(welfareViewModel.loadingEvent.getValue())
                    boolean welfareViewModelLoadingEventGetValue = ViewDataBinding.safeUnbox(welfareViewModelLoadingEvent != null ? (Boolean) welfareViewModelLoadingEvent.getValue() : null);
                if((dirtyFlags & 0x8aL) != 0) {
                    if(welfareViewModelLoadingEventGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(welfareViewModel.loadingEvent.getValue()) ? View.VISIBLE : View.GONE
                    if (!welfareViewModelLoadingEventGetValue) {
                        // safeUnbox turns a missing model, a missing event or a null value into
                        // false, so in each of those cases the list is hidden.
                        welfareViewModelLoadingEventVisibleInt = View.GONE;
                    }
            }

            if ((dirtyFlags & 0x8cL) != 0) {

                // read welfareViewModel.multiItemLiveData
                LiveData welfareViewModelMultiItemLiveData = welfareViewModel != null ? welfareViewModel.multiItemLiveData : null;
                // Same registration for multiItemLiveData as local field 2, whose changes come
                // back as bit 0x4.
                updateLiveDataRegistration(2, welfareViewModelMultiItemLiveData);

                // read welfareViewModel.multiItemLiveData.getValue()
                if (welfareViewModelMultiItemLiveData != null) {
                    // The value is passed on as is. It stays null when the model or its LiveData
                    // is null.
                    welfareViewModelMultiItemLiveDataGetValue = (AdapterDataEntity) welfareViewModelMultiItemLiveData.getValue();
                }
            }
        }
        // Fixed values are applied only on a full rebind (0x80), never for model, adapter or
        // LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.bindBackground(this.rootLayout, 0, 0, 0f, 0, 0, 0, 0, 0, -2835, -2835, null);
            this.includeToolbar.setBackgroundColor(0xffffff);
            this.includeToolbar.setTintColor(-1);
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.home_bottom_nav_button_3));
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Example: loadingEvent posts false, which sets 0x2; the value reads false and the
            // RecyclerView becomes GONE.
            this.welfareRecyclerView.setVisibility(welfareViewModelLoadingEventVisibleInt);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Runs on the first pass or after setVariable(1, ...) replaced the adapter.
                RecyclerViewBindingAdapters.bindRecyclerAdapter(this.welfareRecyclerView, welfareAdapter, 0f, null, true, false);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                RecyclerViewBindingAdapters.bindAdapterData(this.welfareRecyclerView, welfareViewModelMultiItemLiveDataGetValue, 0, false, null, null, false);
        }
        // Runs the toolbar's own bindings last, after the setters above have queued its values.
        executeBindingsOn(includeToolbar);
    }
}
