package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmelor.lereader.bridge.DWebView;

public class ActivityBridgeBindingImpl extends ActivityBridgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 3 binding slots: root (0), the included toolbar (1) and web_view (2). The include is
        // attached under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.melmelor.lereader.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.web_view, 2);
    }

    public ActivityBridgeBindingImpl(Object bindingComponent, View root,
            IncludeToolbarBinding includeToolbar, DWebView webView) {
        super(bindingComponent, root, includeToolbar, webView);
    }

    public ActivityBridgeBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBridgeBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Walks the inflated tree and returns an array of exactly 3 slots (0, 1 and 2). The root
        // lands in slot 0. Views found through sViewsWithIds and the included layout listed in
        // sIncludes fill the other slots. The count must be one more than the highest index read
        // below, or views[2] would be out of bounds.
        // For an included layout the slot holds that layout's own ViewDataBinding, not a View.
        // That is why it is cast to IncludeToolbarBinding.
        this(component, view, (IncludeToolbarBinding) views[1], (DWebView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Links the included toolbar binding to this one, so a rebind requested by the toolbar
        // is carried out together with this binding.
        setContainedBinding(this.includeToolbar);
        // Stores this binding on the root view so it can be found from the view later, for
        // example through DataBindingUtil.getBinding().
        setRootTag(view);
        // Schedules the first full rebind. It comes last so the binding is fully wired (slots,
        // contained bindings, root tag) before any expression is evaluated.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable. Setting it marks the binding dirty, so the
                // next pass runs even though no data changed.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) 
    {
        // This layout stores no variables. Every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.melmelor.lereader.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.melmelor.lereader.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // any field of the included toolbar binding
            case 0: {
                synchronized(this) {
                        // Any toolbar field change sets flag 0, so hasPendingBindings reports true
                        // until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass starts, so a change that arrives during it marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own. The pass only runs the toolbar's bindings.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
