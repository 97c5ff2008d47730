/*
 * Binds the recommendation dialog to a SingleLiveEvent holding a DiscoverBean, and drives two
 * included layouts: a loading view and a network error view. setVariable observes the live data as
 * local field 0, so both replacing it and a change of its value set dirty bit 0x1. executeBindings
 * then reads the current DiscoverBean into the cover image, name and description. The included
 * bindings share this binding's invalidation, pending check, lifecycle owner and execution pass,
 * so callers only drive the outer binding.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class DialogRecommendBindingImpl extends DialogRecommendBinding  {

    /**
     * Declares that the view in slot 1 contains two included layouts, placed in slots 6 and 7 of
     * the 11-slot mapBindings array and inflated from the given layout resources.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions, found by id into slots 8 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_adapter_loading", "view_network_error"},
            new int[] {6, 7},
            new int[] {2131558851, 2131558855});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 8);
        sViewsWithIds.put(R.id.image_avatar, 9);
        sViewsWithIds.put(R.id.layout_title, 10);
    }

    /**
     * A full rebind sets bit 0x8 and also invalidates both included bindings, so one call
     * refreshes the whole dialog.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        networkErrorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either included binding still has unbound changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted; anything else returns false. updateLiveDataRegistration
     * observes the new live data under local field id 0, which onFieldChange routes to
     * onChangeDiscoverLiveData.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (17 == variableId) {
            SingleLiveEvent discoverLiveData = (SingleLiveEvent) variable;
            updateLiveDataRegistration(0, discoverLiveData);
            this.discoverLiveData = discoverLiveData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Passes the same lifecycle owner to both included bindings so they follow the same lifecycle
     * as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the discover live data, 1 the network error binding and 2
     * the loading binding. Returning true tells the framework a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverLiveData((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeNetworkErrorBinding((ViewNetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangeLoadingBinding((ViewAdapterLoadingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeDiscoverLiveData(SingleLiveEvent DiscoverLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4, set here and in onChangeLoadingBinding, make hasPendingBindings report
     * true. executeBindings reruns both included bindings on every pass whatever their state.
     */
    private boolean onChangeNetworkErrorBinding(ViewNetworkErrorBinding NetworkErrorBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingBinding(ViewAdapterLoadingBinding LoadingBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData discoverLiveData = this.discoverLiveData;
        // live data changed or full rebind
        long liveDataDirty = 0x9L & dirtyFlags;
        DiscoverBean liveDataValue = null;
        String liveDataValueDescription = null;
        String liveDataValueBookName = null;
        String liveDataValueBookUrl = null;

        // The value is read only when bit 0x1 or 0x8 is set. A null live data or a null value
        // leaves all three strings null, so the name and description are cleared and the image
        // adapter gets a null URL.
        if (liveDataDirty != 0) {
            if (discoverLiveData != null) {
                liveDataValue = (DiscoverBean) discoverLiveData.getValue();
            }
            if (liveDataValue != null) {
                liveDataValueBookName = liveDataValue.getBookName();
                liveDataValueDescription = liveDataValue.getDescription();
                liveDataValueBookUrl = liveDataValue.getBookUrl();
            }
        }
        // Fixed backgrounds for the content panel and the action text, applied on a full rebind
        // only because they depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindBackground(this.layoutContent, -1, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.textAction, -638165, 0, 0.0f, 25, 0, 0, 0, 0, 0, 0, null);
        }
        if (liveDataDirty != 0) {
            ImageView imageCover = this.imageCover;
            // Hands bindImgUrl the book URL together with a drawable resolved from the cover
            // view's own context.
            BindingAdapters.bindImgUrl(imageCover, liveDataValueBookUrl, 0, AppCompatResources.getDrawable(imageCover.getContext(), 2131231102));
            TextViewBindingAdapter.setText(this.textDescription, liveDataValueDescription);
            TextViewBindingAdapter.setText(this.textName, liveDataValueBookName);
        }
        // Included bindings run last, in the same pass, whether or not this binding had changes.
        ViewDataBinding.executeBindingsOn(loadingBinding);
        ViewDataBinding.executeBindingsOn(networkErrorBinding);
    }

    /**
     * Takes views that are already resolved and passes them straight to the base class; it clears
     * no tags and schedules no rebind.
     */
    public DialogRecommendBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, ConstraintLayout layoutContent,
            ImageView image, ImageView imageCover, ViewNetworkErrorBinding networkErrorBinding, ViewAdapterLoadingBinding loadingBinding,
            TextView textDescription, TextView textAction, TextView textLabel, TextView textName) {
        super(bindingComponent, root, layout, layoutContent, image, imageCover, networkErrorBinding, loadingBinding, textDescription,
                textAction, textLabel, textName);
    }

    /**
     * Maps the view tree into 11 slots, following the include declarations, then hands the array
     * to the private constructor.
     */
    public DialogRecommendBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private DialogRecommendBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (ConstraintLayout) views[9], (ConstraintLayout) views[1], (ImageView) views[8],
                (ImageView) views[3], (ViewNetworkErrorBinding) views[7],
                (ViewAdapterLoadingBinding) views[6], (TextView) views[4], (TextView) views[5],
                (TextView) views[10], (TextView) views[2]);
        this.layoutContent.setTag(null);
        this.imageCover.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.networkErrorBinding);
        setContainedBinding(this.loadingBinding);
        ((FrameLayout) views[0]).setTag(null);
        this.textDescription.setTag(null);
        this.textAction.setTag(null);
        this.textName.setTag(null);
        setRootTag(view);
        // Schedules the first full rebind once all views and children are in place.
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags;
}
