/*
 * Binds an ad item layout in name only: the constructor collects eight views through mapBindings
 * and casts seven of them, but none of them is ever given data. After the constructor calls
 * invalidateAll, the dirty flags only show whether a rebind is pending, and executeBindings simply
 * clears them. setVariable accepts variable id 17 and reports it as set.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.LibraryBean;

public class ItemLibraryAdBindingImpl extends ItemLibraryAdBinding {

    /**
     * Each key is passed to mapBindings as a view id, and its value is the slot in the bindings
     * array where that view is placed. Slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll. 0x2 is the only bit that invalidateAll itself sets.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363489, 1);
        sViewsWithIds.put(2131361926, 2);
        sViewsWithIds.put(2131361920, 3);
        sViewsWithIds.put(2131361921, 4);
        sViewsWithIds.put(2131361925, 5);
        sViewsWithIds.put(2131361924, 6);
        sViewsWithIds.put(2131361927, 7);
    }

    public ItemLibraryAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns an array of 8 entries. The private
        // constructor reads slots 0 through 7 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemLibraryAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the bound views are only type-checked, none of them is bound to data
        TextView titleText = (TextView) bindings[3];
        Button actionButton = (Button) bindings[4];
        TextView descriptionText = (TextView) bindings[6];
        ImageView iconImage = (ImageView) bindings[5];
        FrameLayout adContainer = (FrameLayout) bindings[2];
        LinearLayout contentLayout = (LinearLayout) bindings[7];
        View backgroundView = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag is called after the root's own tag has been cleared, so the root now carries
        // this binding instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and the cast throws ClassCastException if the object is not a
        // LibraryBean. Any other id returns false.
        if (17 == variableId) {
            LibraryBean adBean = (LibraryBean) variable;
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
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }
}
