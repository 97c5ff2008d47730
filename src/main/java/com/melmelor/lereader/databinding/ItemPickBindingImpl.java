/*
 * Binds a DiscoverBean to a row: the cover URL goes to a shared image helper, and the name and
 * description go to text views. A discount rate is formatted into a string resource, and that text
 * is shown only when isAI equals 1. Setting the variable or invalidating sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the bean once and pushes every value to the views. The constructor calls invalidateAll, so
 * the first bind happens even before any variable is set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemPickBindingImpl extends ItemPickBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to slots 5 through 9 of the bindings
        // array, so mapBindings can still place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362474, 5);
        sViewsWithIds.put(2131362475, 6);
        sViewsWithIds.put(2131362476, 7);
        sViewsWithIds.put(2131362477, 8);
        sViewsWithIds.put(2131362478, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView descriptionText;

    public ItemPickBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 to 4 hold the root and the bound views, and 5 to 9 hold the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (cover) and slot 3 (name) go to the base class; slots 2 and 4 are kept in this
        // class for the discount and description texts.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only so mapBindings could find each view; they are cleared once the
        // views sit in fields.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        this.discountText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone means rebind everything, and executeBindings
                // treats it like a variable change because it tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable this binding accepts; any other id changes nothing and
        // returns false, so the caller can tell the value was not applied.
        if (17 == variableId) {
            this.mDiscover = (com.melmelor.lereader.bean.DiscoverBean) variable;
            synchronized(this) {
                // Bit 0x1 records that discover changed; notifyPropertyChanged informs observers
                // of this binding, and requestRebind schedules executeBindings.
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
        // Returns false because no observable fields are registered, which matches the 0 passed to
        // the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setVariable that arrives during
            // this pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverBookUrl = null;
        java.lang.String discountRateText = null;
        int discountRate = 0;
        java.lang.String discoverBookName = null;
        int discoverIsAI = 0;
        java.lang.String discoverDescription = null;
        int discountTextVisibility = 0;
        // Reads the field once, so the whole pass uses one bean even if setVariable replaces it
        // meanwhile.
        com.melmelor.lereader.bean.DiscoverBean discover = mDiscover;

        // Both bit 0x1 and bit 0x2 lead here, so a variable change and a full invalidate do the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default (null strings, discountRate 0,
                // isAI 0), so the texts are cleared, the discount string is formatted with 0 and
                // the discount view is hidden.
                if (discover != null) {
                    // read discover.bookUrl
                    discoverBookUrl = discover.getBookUrl();
                    // read discover.discountRate
                    discountRate = discover.discountRate;
                    // read discover.isAI
                    discoverIsAI = discover.getIsAI();
                    // read discover.bookName
                    discoverBookName = discover.getBookName();
                    // read discover.description
                    discoverDescription = discover.getDescription();
                }


                // format the discount rate string resource with discover.discountRate
                discountRateText = discountText.getResources().getString(2131952387, discountRate);
                // read (discover.isAI == 1)
                boolean discoverIsAIInt1 = (discoverIsAI) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(discoverIsAIInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (discover.isAI == 1) ? View.VISIBLE : View.GONE
                discountTextVisibility = ((discoverIsAIInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with isAI 1 and discountRate 20 gives the resource string formatted
            // with 20 and VISIBLE; with isAI 0 the same text is set but the view is GONE.
            BindingAdapters.bindCoverImg(this.coverImage, discoverBookUrl, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountRateText);
            this.discountText.setVisibility(discountTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, discoverDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, discoverBookName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discover
        flag 1 (0x2L): null
        flag 2 (0x4L): discover.isAI == 1 is false
        flag 3 (0x8L): discover.isAI == 1 is true
    flag mapping end*/
}
