/*
 * Shows a BookTypeBean's cover through BindingAdapters.bindCoverImg and its name in a text view,
 * splitting the name after its first '&' when it measures wider than GenresFragment.itemWidth.
 * Setting the variable marks bit 0x1 and invalidateAll marks 0x2; executeBindings clears the mask
 * and updates both views when either bit is set.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BookTypeBean;
import com.melmelor.lereader.ui.fragment.GenresFragment;

public class ItemGenresBindingImpl extends ItemGenresBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameView, 3);
    }
    public long mDirtyFlags;

    public ItemGenresBindingImpl(View root, ImageView coverView, TextView nameView, ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(root, coverView, nameView, rootLayout, bindingComponent);
    }

    public ItemGenresBindingImpl(View view, DataBindingComponent component) {
        // Four slots, read by the private constructor as 0 root layout, 1 cover, 2 name.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ItemGenresBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(view, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0],
                component);
        this.rootLayout.setTag(null);
        this.coverView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full refresh bit; it replaces any pending bits.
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
        // Only id 17; the value is cast to BookTypeBean, so another type throws
        // ClassCastException.
        if (17 == variableId) {
            this.mBookType = (BookTypeBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookTypeBean bookType = mBookType;
        long changedFlags = dirtyFlags & 0x3L;
        String bookTypeCover = null;
        String bookTypeName = null;

        // A null bean leaves cover and name null, and they are still applied: bindCoverImg gets a
        // null URL and the name text is set to null.
        if (changedFlags != 0 && bookType != null) {
            bookTypeCover = bookType.cover;
            bookTypeName = bookType.name;
        }
        if (changedFlags != 0) {
            BindingAdapters.bindCoverImg(this.coverView, bookTypeCover, 0, null);
            TextView nameView = this.nameView;
            // Break the line after '&' when the name is too wide for one line
            if (bookTypeName != null && bookTypeName.contains("&")) {
                // measureText gives the single-line width with the view's current paint. Example:
                // 'Sci-Fi & Fantasy', if wider than itemWidth, becomes 'Sci-Fi &' followed by a
                // newline and ' Fantasy'. replaceFirst only touches the first '&', so a second one
                // stays inline.
                if (nameView.getPaint().measureText(bookTypeName) > GenresFragment.itemWidth) {
                    nameView.setText(bookTypeName.replaceFirst("&", "&\n"));
                } else {
                    nameView.setText(bookTypeName);
                }
            } else {
                nameView.setText(bookTypeName);
            }
        }
    }
}
