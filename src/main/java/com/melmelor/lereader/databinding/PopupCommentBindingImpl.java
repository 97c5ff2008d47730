/*
 * Binds a layout of six views and styles three of them once. The constructor maps the views by tag
 * and id, clears their mapping tags and calls invalidateAll. On seeing bit 0x1, executeBindings
 * passes fixed arguments to BindingAdapters.bindBackground for commentInput, contentLayout and
 * submitView.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupCommentBindingImpl extends PopupCommentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 4 and 5; slots 1 to 3 are found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363209, 4);
        sViewsWithIds.put(2131362520, 5);
    }
    /**
     * The ConstraintLayout in slot 1, kept here because executeBindings sets its background.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public PopupCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root, three tagged views and two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PopupCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        // Views without fields are still type-checked
        View view5 = (View) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        this.commentInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll, since the bind pass reads it.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so an invalidation during the bind survives to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so all three calls run; once cleared,
        // later passes skip them until invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.commentInput,
                -921103,
                0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);
            // Puts 25 in the sixth and seventh arguments rather than the fifth, as the other two
            // calls do.
            BindingAdapters.bindBackground(this.contentLayout,
                -1,
                0, 0.0F, 0, 25, 25, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.submitView,
                -56766,
                0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
