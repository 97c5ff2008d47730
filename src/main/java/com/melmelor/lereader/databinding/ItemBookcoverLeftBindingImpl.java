/*
 * Renders one DiscoverBean as a list item with the cover on the left: cover, name, author, type
 * suffix, description, a discount label, and a status button that shows whether the book is on the
 * bookshelf. setVariable with id 17 stores the bean and sets bit 0x2, and invalidateAll sets 0x4.
 * The bean's isBookShelf ObservableInt is registered as local field 0 during each pass and sets
 * 0x1 when it changes. executeBindings refreshes the text and cover views on 0x2 or 0x4, and the
 * status button on any of the three bits, so a shelf change repaints only the button.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.wiget.RoundTextView;

public class ItemBookcoverLeftBindingImpl extends ItemBookcoverLeftBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views iv_1 to iv_5 and tv_badge occupy slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.iv_1, 8);
        sViewsWithIds.put(com.melmelor.lereader.R.id.iv_2, 9);
        sViewsWithIds.put(com.melmelor.lereader.R.id.iv_3, 10);
        sViewsWithIds.put(com.melmelor.lereader.R.id.iv_4, 11);
        sViewsWithIds.put(com.melmelor.lereader.R.id.iv_5, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_badge, 13);
    }
    /**
     * discountView (slot 2) and descriptionView (slot 4) are held here rather than in the base
     * class.
     */
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView descriptionView;

    public ItemBookcoverLeftBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: 0 is the root; 1, 3, 5, 6 and 7 go to the base class; 2 and 4 are kept
        // here; 8 to 13 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemBookcoverLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RoundTextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        ImageView iv1 = (ImageView) bindings[8];
        ImageView iv2 = (ImageView) bindings[9];
        ImageView iv3 = (ImageView) bindings[10];
        ImageView iv4 = (ImageView) bindings[11];
        ImageView iv5 = (ImageView) bindings[12];
        RoundTextView badgeView = (RoundTextView) bindings[13];
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountView = (TextView) bindings[2];
        this.discountView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBookName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4 and schedules the first bind.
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
        if (17 == variableId) {
            // The bean is stored directly and bit 0x2 is set before the rebind request.
            this.discoverBean = (DiscoverBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverBeanIsBookShelf((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverBeanIsBookShelf(ObservableInt DiscoverBeanIsBookShelf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls outside 0x6, so for a shelf change only the status button
                        // block runs.
                        mDirtyFlags |= 0x1L;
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
        String discoverBeanAuthor = null;
        String bookTypeText = null;
        int discountVisibility = 0;
        DiscoverBean discoverBean = this.discoverBean;
        ObservableInt discoverBeanIsBookShelf = null;
        String discoverBeanBookName = null;
        int discoverBeanDiscountRate = 0;
        boolean authorEmpty = false;
        String discoverBeanDescription = null;
        String discoverBeanBookType = null;
        String discoverBeanBookUrl = null;
        int discoverBeanIsAI = 0;
        String discountText = null;
        boolean isAI = false;
        int discoverBeanIsBookShelfGet = 0;

        // 0x7 matches any dirty bit. The inner 0x6 block covers a new bean or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // A null bean leaves the rate at 0, isAI at 0 and all strings null.
                    if (discoverBean != null) {
                        discoverBeanDiscountRate = discoverBean.discountRate;
                        discoverBeanAuthor = discoverBean.getAuthor();
                        discoverBeanBookName = discoverBean.getBookName();
                        discoverBeanDescription = discoverBean.getDescription();
                        discoverBeanBookType = discoverBean.getBookType();
                        discoverBeanBookUrl = discoverBean.getBookUrl();
                        discoverBeanIsAI = discoverBean.getIsAI();
                    }

                    // Formats the rate into a string resource; for example, rate 30 passes 30. The
                    // text is built even when the label ends up hidden.
                    discountText = discountView.getResources().getString(2131952387, Integer.valueOf(discoverBeanDiscountRate));
                    authorEmpty = StringUtils.isEmpty(discoverBeanAuthor);
                    // Type "Fantasy" gives " · Fantasy", and a null type gives " · null" through
                    // string concatenation.
                    bookTypeText = " \u00b7 " + discoverBeanBookType;
                    // Only getIsAI() equal to 1 counts. This flag, not the rate, decides whether
                    // the discount label is visible.
                    isAI = discoverBeanIsAI == 1;
                if((dirtyFlags & 0x6L) != 0) {
                    if(authorEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isAI) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    discountVisibility = isAI ? View.VISIBLE : View.GONE;
            }

                // isBookShelf is read on every pass inside 0x7, so the registration tracks the
                // current bean.
                if (discoverBean != null) {
                    discoverBeanIsBookShelf = discoverBean.isBookShelf;
                }
                // Binds the ObservableInt to local field 0. A later set on it calls onFieldChange,
                // which sets 0x1.
                updateRegistration(0, discoverBeanIsBookShelf);

                if (discoverBeanIsBookShelf != null) {
                    // A null bean or null observable leaves the value at 0, which selects the
                    // clickable branch below.
                    discoverBeanIsBookShelfGet = discoverBeanIsBookShelf.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // An empty author is replaced by a fixed string resource; a non-empty author is shown
            // as is.
            if(authorEmpty) {
                    discoverBeanAuthor = tvAuthor.getResources().getString(2131952381);
            }
        }
        else {
            // On a shelf-only pass the author is cleared locally but not written, because the text
            // block below needs 0x6.
            discoverBeanAuthor = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the cover from the book URL with 0 passed to the adapter and no placeholder.
            BindingAdapters.bindCoverImg(this.coverImage, discoverBeanBookUrl, 0, null);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            this.discountView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, discoverBeanDescription);
            TextViewBindingAdapter.setText(this.tvAuthor, discoverBeanAuthor);
            TextViewBindingAdapter.setText(this.tvBookName, discoverBeanBookName);
            TextViewBindingAdapter.setText(this.tvType, bookTypeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RoundTextView statusView = this.statusView;
            // 0 means the book is not on the bookshelf yet
            if (discoverBeanIsBookShelfGet == 0) {
                // Value 0 gets a resource color for both stroke and text, one label, and clicks
                // enabled.
                statusView.setStrokeColor(statusView.getResources().getColor(2131099733));
                statusView.setTextColor(statusView.getResources().getColor(2131099733));
                // Labels come from the application context via Utils.getApp(), not from the view.
                statusView.setText(Utils.getApp().getString(2131952417));
                statusView.setClickable(true);
            }
            else {
                // Any non-zero value gets a fixed color constant, the other label, and clicks
                // disabled.
                statusView.setStrokeColor(-3355444);
                statusView.setTextColor(-3355444);
                statusView.setText(Utils.getApp().getString(2131952416));
                statusView.setClickable(false);
            }
            // Requests a redraw so the new stroke color is painted.
            statusView.postInvalidate();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
