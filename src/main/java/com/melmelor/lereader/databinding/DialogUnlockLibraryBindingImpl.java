/*
 * Concrete binding for the unlock-library dialog: it captures views from the inflated layout,
 * attaches confirm and cancel listeners on a full invalidation and routes both clicks through
 * _internalCallbackOnClick. The dirty mask has two bits, 0x2 for invalidateAll and 0x1 for a
 * handler change, and executeBindings acts only on 0x2. Confirm reopens the last read chapter from
 * the dialog's arguments when both ids are positive, then dismisses.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.LibraryUnlockDialog;

public class DialogUnlockLibraryBindingImpl extends DialogUnlockLibraryBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land in slots 3 to 9; the constructor reads titleText, subtitleText
        // and footerText from slots 8, 7 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131363362, 4);
        sViewsWithIds.put(2131361988, 5);
        sViewsWithIds.put(2131362442, 6);
        sViewsWithIds.put(2131363146, 7);
        sViewsWithIds.put(2131362179, 8);
        sViewsWithIds.put(2131363403, 9);
    }
    // listeners
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback5;

    public DialogUnlockLibraryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUnlockLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , bindingComponent
            );
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 2);
        // confirmView is bound to source id 1 and cancelView to id 2; the click switch below
        // relies on this pairing.
        mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A fresh or invalidated binding holds just 0x2, which executeBindings tests
                // before attaching both listeners.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; other ids leave data as it was and return false.
        if (22 == variableId) {
            this.data = (LibraryUnlockDialog.ClickHandler) variable;
            synchronized(this) {
                // Bit 0x1 is never tested below, so replacing the handler attaches nothing new;
                // clicks still see it because they read data directly.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this branch, and the three text views are never written
        // here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmView.setOnClickListener(mCallback5);
            this.cancelView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 only dismisses; any id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LibraryUnlockDialog.ClickHandler data = this.data;
                if (data != null) {
                    data.outer.dismissAllowingStateLoss();
                }
            }
        } else {
            LibraryUnlockDialog.ClickHandler data = this.data;
            if (data != null) {
                LibraryUnlockDialog dialog = data.outer;
                // getArguments() is dereferenced without a check, so the dialog must carry
                // arguments; a missing key makes getInt return 0, which fails the check below.
                int bookId = dialog.getArguments().getInt("lastReadBookId");
                int chapterId = dialog.getArguments().getInt("lastReadChapterId");
                // Reopen the last read chapter when one is known
                if (bookId > 0 && chapterId > 0) {
                    // Example: bookId 12 with chapterId 0 fails the check, so no activity starts
                    // and the dialog is only dismissed.
                    Intent intent = new Intent(dialog.getContext(), ReadActivity.class);
                    intent.putExtra("book_id", bookId);
                    intent.putExtra("chapter_id", chapterId);
                    dialog.getContext().startActivity(intent);
                }
                // Dismissal comes after the launch and runs whether or not a chapter was reopened.
                dialog.dismissAllowingStateLoss();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
