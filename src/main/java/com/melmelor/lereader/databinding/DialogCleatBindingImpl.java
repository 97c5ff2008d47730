/*
 * Pushes the title and message strings into TextViews. Each setter stores its value, sets its
 * dirty bit (title 0x1, message 0x2), notifies the property id and requests a rebind.
 * executeBindings then copies and clears the bits, and writes only the text whose own bit, or the
 * full-invalidation bit 0x4, is set.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogCleatBindingImpl extends DialogCleatBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362525, 3);
        sViewsWithIds.put(2131363206, 4);
    }

    public DialogCleatBindingImpl(Object bindingComponent, View root, TextView confirmView, TextView titleView, TextView messageView) {
        super(bindingComponent, root, confirmView, titleView, messageView);
    }

    public DialogCleatBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogCleatBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 is confirmView, slot 4 is titleView, and slot 2 is messageView. titleView is
        // found by id, so it has no tag to clear.
        this(component, view, (TextView) views[1], (TextView) views[4], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.confirmView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable ids 36 and 32 route to setTitle and setMessage. Any value that is not a String
        // throws ClassCastException at the cast.
        if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both values are read after the bits are cleared. A setter running during this pass
        // therefore either has its value picked up here or sets a bit for the next pass.
        String title = this.title;
        String message = this.message;
        long messageDirty = dirtyFlags & 0x6L;

        // 0x5 means the title changed or a full invalidation occurred, and the title text goes to
        // confirmView. Example: setTitle alone leaves 0x1, which passes this test but not the 0x6
        // test, so messageView is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, title);
        }
        if (messageDirty != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
}
