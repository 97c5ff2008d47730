/*
 * Shows one purchase record by copying four strings from a PurchaseHistoryBean into four text
 * views: chapter name, cost, creation time and book name. setPurchaseHistory and setVariable set
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object lock before it copies the strings. No formatting happens here: the bean's strings are
 * shown as they are, and a null bean clears all four views.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views that have ids but no bound expression are placed in slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362521, 5);
        sViewsWithIds.put(2131362522, 6);
        sViewsWithIds.put(2131362523, 7);
    }


    @Override
    public final void setPurchaseHistory(@Nullable com.melmelor.lereader.bean.PurchaseHistoryBean PurchaseHistory) {
        this.mPurchaseHistory = PurchaseHistory;
        synchronized(this) {
            // Marks the bean as changed; notifyPropertyChanged(17) informs listeners of this
            // binding, and requestRebind then schedules the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemPurchaseHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, the four bound text views at 1 to 4 and the id-only views at
        // 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears each bound view's tag now that mapBindings has located it.
        this.chapterText.setTag(null);
        this.costText.setTag(null);
        this.createdAtText.setTag(null);
        this.nameText.setTag(null);
        // Registers this binding on the root; invalidateAll then schedules the first bind, which
        // runs even with no bean set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is folded into the full rebind marker
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and it goes through setPurchaseHistory, so both setters share
        // one path.
        if (17 == variableId) {
            setPurchaseHistory((com.melmelor.lereader.bean.PurchaseHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock; a setter that runs after this point sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseHistoryChaptername = null;
        java.lang.String purchaseHistoryCost = null;
        java.lang.String purchaseHistoryCreatedAt = null;
        // Copied to a local, so every getter in this pass reads the same bean.
        com.melmelor.lereader.bean.PurchaseHistoryBean purchaseHistory = mPurchaseHistory;
        java.lang.String purchaseHistoryBookName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a bean with a cost string and a null chaptername sets the cost text and
                // clears the chapter text; with a null bean all four locals stay null and every
                // view is cleared.
                if (purchaseHistory != null) {
                    // read purchaseHistory.chaptername
                    purchaseHistoryChaptername = purchaseHistory.getChaptername();
                    // read purchaseHistory.cost
                    purchaseHistoryCost = purchaseHistory.getCost();
                    // read purchaseHistory.createdAt
                    purchaseHistoryCreatedAt = purchaseHistory.getCreatedAt();
                    // read purchaseHistory.bookName
                    purchaseHistoryBookName = purchaseHistory.getBookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText skips the call when the new text equals the text already
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, purchaseHistoryChaptername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, purchaseHistoryCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, purchaseHistoryCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, purchaseHistoryBookName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
