/*
 * Builds and binds the dialog layout declared by DialogSubRuleBinding. Seventeen views are
 * located, three by tag and fourteen through sViewsWithIds, and five are handed to the superclass.
 * A full invalidation attaches the click listener to confirmButton and sets ruleContainer's
 * background, and a click then dismisses the handler's dialog. The one variable, mRule, is read
 * only at click time.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.ui.dialog.SubscriptionRuleDialog;

public class DialogSubRuleBindingImpl extends DialogSubRuleBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 3 to 16; slots 0 to 2 are left for the root and the two views
        // found by binding tag.
        sViewsWithIds.put(2131362949, 3);
        sViewsWithIds.put(2131362979, 4);
        sViewsWithIds.put(2131363098, 5);
        sViewsWithIds.put(2131363109, 6);
        sViewsWithIds.put(2131363120, 7);
        sViewsWithIds.put(2131363121, 8);
        sViewsWithIds.put(2131363100, 9);
        sViewsWithIds.put(2131363101, 10);
        sViewsWithIds.put(2131363122, 11);
        sViewsWithIds.put(2131363123, 12);
        sViewsWithIds.put(2131363124, 13);
        sViewsWithIds.put(2131363125, 14);
        sViewsWithIds.put(2131363126, 15);
        sViewsWithIds.put(2131363099, 16);
    }
    // listeners
    @Nullable
    public final ClickListener mboundView21;

    public DialogSubRuleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogSubRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameter order, confirmButton is bindings[2], ruleContainer is
        // bindings[1], titleView is bindings[16], bodyView is bindings[6] and closeView is
        // bindings[8].
        super(bindingComponent, root
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Only slots 0 to 2 were found by tag, so only those views have their tags cleared here.
        this.confirmButton.setTag(null);
        this.ruleContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mboundView21 = new ClickListener(this, 1);
        // mboundView21 is built first so the pass scheduled here can attach it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Id 22 stores the handler and sets bit 0x1, which no branch of executeBindings tests; the
        // handler matters only when the click arrives.
        if (22 == variableId) {
            this.mRule = (SubscriptionRuleDialog.SubscriptionRuleBindingHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: right after construction the flags are 0x2, so the listener and
        // background are applied once; a later setVariable(22, ...) leaves the flags at 0x1, and
        // that pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mboundView21);
            BindingAdapters.bindBackground(this.ruleContainer, 0x00, 0, 0.0f, 16, 0, 0, 0, 0, -4113, -1, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // rule
        SubscriptionRuleDialog.SubscriptionRuleBindingHandler rule = mRule;
        // rule != null
        boolean ruleJavaLangObjectNull = false;

        // sourceId is not checked because only listener id 1 exists; with mRule null, the click is
        // ignored.
        ruleJavaLangObjectNull = (rule) != (null);
        if (ruleJavaLangObjectNull) {
            rule.dialog.dismissAllowingStateLoss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
