/*
 * Binds one ProductBean to a store item row: price and currency text, the selection background,
 * the supply, coin and bonus tags, and two countdown tags. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, reads the product and updates only the views whose bits are set. Bits
 * 0x1 to 0x8 track the four observed product fields (currency code, selection, time, price
 * string), 0x10 tracks the product itself and 0x20 a full refresh. Higher bits are set only inside
 * one executeBindings pass, to record which branch was taken.
 */
package com.melmelor.lereader.databinding;


import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.TextViewDrawable;

public class ItemStoreBindingImpl extends ItemStoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written only inside synchronized(this); any non-zero value
     * means a rebind is still pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.flex, 9);
    }

    public ItemStoreBindingImpl(Object bindingComponent, View root, ImageView icon, ConstraintLayout container,
            ImageView badge, TextViewDrawable topTag, TextView priceText, TextViewDrawable bottomTag,
            TextView currencyText, TextViewDrawable firstTag, TextViewDrawable secondTag,
            TextViewDrawable thirdTag) {
        super(bindingComponent, root, icon, container, badge, topTag, priceText, bottomTag, currencyText,
                firstTag, secondTag, thirdTag);
    }

    public ItemStoreBindingImpl(View view, DataBindingComponent component) {
        // Asks mapBindings for 10 slots, so indices 0 to 9 are valid in the array handed to the
        // private constructor.
        this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private ItemStoreBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[9], (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (TextViewDrawable) bindings[8], (TextView) bindings[6],
                (TextViewDrawable) bindings[2], (TextView) bindings[7], (TextViewDrawable) bindings[5],
                (TextViewDrawable) bindings[4], (TextViewDrawable) bindings[3]);
        // Bound views have their tags cleared once they are found, while the root gets this
        // binding's own tag through setRootTag.
        this.container.setTag(null);
        this.badge.setTag(null);
        this.topTag.setTag(null);
        this.priceText.setTag(null);
        this.bottomTag.setTag(null);
        ((TextView) bindings[7]).setTag(null);
        this.firstTag.setTag(null);
        this.secondTag.setTag(null);
        this.thirdTag.setTag(null);
        setRootTag(view);
        // Starts with a full refresh, so the first executeBindings writes every view, including
        // the fixed styling guarded by bit 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 on its own makes every product block in
                // executeBindings run, because each outer mask there includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Variable id 17 is the only one this binding accepts; any other id returns false, so the
        // caller can tell it was not applied.
        if (17 == variableId) {
            setProduct((ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x10 marks every product-derived value as stale, since every outer mask except
            // the fixed-style one includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // currency code, 1 selection, 2 time, 3 price string.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCurrencyCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProductIsSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProductTime((ObservableLong) object, fieldId);
            case 3 :
                return onChangeProductPriceStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCurrencyCode(ObservableField<String> ProductCurrencyCode, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id from the observable returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductIsSelected(ObservableBoolean ProductIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTime(ObservableLong ProductTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPriceStr(ObservableField<String> ProductPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same product even if setProduct
        // runs meanwhile.
        ProductBean product = mProduct;
        String productCurrencyCodeGet = null;
        boolean productCurrencyCodeGetNull = false;
        Drawable productIsSelectedDrawable = null;
        String productSupplyString = null;
        String productGoodGivingString = null;
        String productGoodCoinString = null;
        int productGoodGivingVisibility = 0;
        int productSubScript = 0;
        int productShowSupply = 0;
        long productTime = 0L;
        boolean productIsTopUpPopup = false;
        int productNotTopUpPopup = 0;
        String productPriceStrGet = null;
        boolean productPriceStrGetNull = false;

        // 0x3f covers all six input bits; each inner block then tests only its own field bit plus
        // 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> productCurrencyCode = (product != null) ? product.currencyCode : null;
                // Points slot 0 at the current product's currency field, so a later change to that
                // field reaches onFieldChange as local field 0.
                updateRegistration(0, productCurrencyCode);
                productCurrencyCodeGet = (productCurrencyCode != null) ? productCurrencyCode.get() : null;
                productCurrencyCodeGetNull = productCurrencyCodeGet == null;
                if (productCurrencyCodeGetNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // A missing product or selection field counts as not selected, so the unselected
            // drawable is used.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean productIsSelectedField = (product != null) ? product.getIsSelected() : null;
                updateRegistration(1, productIsSelectedField);
                boolean productIsSelected = (productIsSelectedField != null) ? productIsSelectedField.get() : false;
                if (productIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                productIsSelectedDrawable = AppCompatResources.getDrawable(container.getContext(),
                        productIsSelected ? 2131231523 : 2131231525);
            }

            // Supply, coin, giving, subscript and showSupply come from plain getters with no
            // listener, so changes to them show only after setProduct or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                String productSupply = null;
                int productGoodGiving = 0;
                int productGoodCoin = 0;
                if (product != null) {
                    productSupply = product.getSupply();
                    productGoodGiving = product.getGoodGiving();
                    productSubScript = product.getSubScript();
                    productGoodCoin = product.getGoodCoin();
                    productShowSupply = product.getShowSupply();
                }
                // Example: a supply of "50" gives the top tag text "+50".
                productSupplyString = "+" + productSupply;
                productGoodGivingString = String.valueOf(productGoodGiving);
                boolean productGoodGivingGt0 = productGoodGiving > 0;
                productGoodCoinString = String.valueOf(productGoodCoin);
                if (productGoodGivingGt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // Example: goodGiving 0 hides the third tag with GONE, while 3 shows it with the
                // text "3".
                productGoodGivingVisibility = productGoodGivingGt0 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableLong productTimeField = (product != null) ? product.getTime() : null;
                // isTopUpPopup is a plain field, so it is re-read only when bit 0x4, 0x10 or 0x20
                // makes this block run.
                productIsTopUpPopup = (product != null) ? product.isTopUpPopup : false;
                updateRegistration(2, productTimeField);
                productTime = (productTimeField != null) ? productTimeField.get() : 0L;
                // Without a top-up popup the countdown visibility depends on the time value.
                if (productIsTopUpPopup) {
                        // 0x222000 sets only popup-side markers; 0x111000 includes 0x10000 and
                        // 0x1000, the only bits that make the two time comparisons below run.
                        dirtyFlags |= 0x222000L;
                }
                else {
                        dirtyFlags |= 0x111000L;
                }
                // Passed to bindCountdownTimeType as 1 when there is no popup and as 0 when there
                // is one.
                productNotTopUpPopup = productIsTopUpPopup ? 0 : 1;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // Same pattern as the currency code: slot 3 now observes this product's price
                // field, and its current value feeds the price text below.
                ObservableField<String> productPriceStr = (product != null) ? product.priceStr : null;
                updateRegistration(3, productPriceStr);
                productPriceStrGet = (productPriceStr != null) ? productPriceStr.get() : null;
                productPriceStrGetNull = productPriceStrGet == null;
                if (productPriceStrGetNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        int productTimeEq0Visibility = 0;
        // Runs only on the no-popup path: a time of 0 hides the first tag, and any other value,
        // negative included, shows it.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean productTimeEq0 = productTime == 0L;
            if (productTimeEq0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            productTimeEq0Visibility = productTimeEq0 ? View.GONE : View.VISIBLE;
        }

        int productTimeGt0Visibility = 0;
        // Also runs only without a popup: the second tag shows only for time > 0, so a time of -5
        // shows the first tag but not the second.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean productTimeGreaterThan0 = productTime > 0L;
            if (productTimeGreaterThan0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            productTimeGt0Visibility = productTimeGreaterThan0 ? View.VISIBLE : View.GONE;
        }

        String productPricePrefixProductPriceStrGet = null;
        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 is set only when the price string is non-null, so this concatenation never
            // sees null.
            productPricePrefixProductPriceStrGet = "" + productPriceStrGet;
        }

        String currencyTextValue = null;
        if ((dirtyFlags & 0x31L) != 0) {
            // A null currency code, including one from a missing product, shows "-".
            currencyTextValue = productCurrencyCodeGetNull ? "-" : productCurrencyCodeGet;
        }

        String priceTextValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            priceTextValue = productPriceStrGetNull ? "-" : productPricePrefixProductPriceStrGet;
        }

        int firstTagVisibility = 0;
        int secondTagVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // Worked cases: with a popup, first is VISIBLE and second GONE; without a popup and
            // time 0, both are GONE; without a popup and time 3000, both are VISIBLE.
            firstTagVisibility = productIsTopUpPopup ? View.VISIBLE : productTimeEq0Visibility;
            secondTagVisibility = !productIsTopUpPopup ? productTimeGt0Visibility : View.GONE;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.container, productIsSelectedDrawable);
        }
        // The badge drawable, fixed text colours and gradient backgrounds use no product data, so
        // they are applied only on a full refresh, such as the one the constructor requests.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapter.setBackground(this.badge, AppCompatResources.getDrawable(this.badge.getContext(), 2131230968));
            BindingAdapters.bindBackground(this.topTag, 0, 0, 0.0F, 0, 0, 8, 0, 14, -38006, -56766, GradientDrawable.Orientation.LEFT_RIGHT);
            this.priceText.setTextColor(-10354368);
            this.bottomTag.setTextColor(-56766);
            this.currencyText.setTextColor(-10354368);
            this.firstTag.setTextColor(-56766);
            BindingAdapters.bindBackground(this.secondTag, 0, 0, 0.0F, 0, 12, 0, 12, 0, -246438, -151476, GradientDrawable.Orientation.BR_TL);
            this.thirdTag.setTextColor(-56766);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // productShowSupply goes straight into setVisibility, so it has to hold one of the
            // View visibility constants.
            BindingAdapters.bindSubscriptDrawableLeft(this.topTag, productSubScript);
            TextViewBindingAdapter.setText(this.topTag, productSupplyString);
            this.topTag.setVisibility(productShowSupply);
            TextViewBindingAdapter.setText(this.bottomTag, productGoodCoinString);
            TextViewBindingAdapter.setText(this.thirdTag, productGoodGivingString);
            this.thirdTag.setVisibility(productGoodGivingVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The price margin and both countdown tags use the same time read above, which is 0
            // when the product or its time field is null.
            BindingAdapters.bindLayoutMarginBottom(this.priceText, productTime);
            this.firstTag.setVisibility(firstTagVisibility);
            BindingAdapters.bindCountdownTimeType(this.firstTag, productTime, productNotTopUpPopup);
            BindingAdapters.bindCountdownTime(this.secondTag, productTime);
            this.secondTag.setVisibility(secondTagVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // priceTextValue is "-" for a null price string and the string itself otherwise.
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.currencyText, currencyTextValue);
        }
    }
}
