/*
 * Declares the bound views of a paywall store item and two bindable inputs: a ProductBean and a
 * MutableLiveData of PageStyle. The setters are left to a subclass, which turns the inputs into
 * view updates. The constructor only stores each view it is handed; the subclass decides which
 * inflated view goes in which position.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.PageStyle;

public abstract class ItemPaywallStoreBinding extends ViewDataBinding {

    /**
     * Product last given to setProduct; the subclass reads it on each bind.
     */
    @Bindable
    public ProductBean mProduct;

    /**
     * Page style source. The subclass observes it as LiveData, so a change of its value triggers a
     * rebind.
     */
    @Bindable
    public MutableLiveData<PageStyle> mPageStyle;


    public ItemPaywallStoreBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView coverImage, TextViewDrawable subScriptView
        , TextView goodCoinText, TextViewDrawable goodCoinView, TextView titleText, TextViewDrawable switchView
        , TextViewDrawable buyButton, TextViewDrawable goodGivingView) {
        // 5 is the number of observer slots the subclass may register, numbered 0 to 4 in its
        // onFieldChange.
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.subScriptView = subScriptView;
        this.goodCoinText = goodCoinText;
        this.goodCoinView = goodCoinView;
        this.titleText = titleText;
        this.switchView = switchView;
        this.buyButton = buyButton;
        this.goodGivingView = goodGivingView;
    }

    /**
     * The subclass stores the value in mProduct and schedules a rebind.
     */
    public abstract void setProduct(@Nullable ProductBean Product);

    /**
     * The subclass moves its LiveData observer to the new object before storing it in mPageStyle.
     */
    public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.melmelor.lereader.wiget.TextViewDrawable subScriptView;
    @NonNull
    public final android.widget.TextView goodCoinText;
    @NonNull
    public final com.melmelor.lereader.wiget.TextViewDrawable goodCoinView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.melmelor.lereader.wiget.TextViewDrawable switchView;
    @NonNull
    public final com.melmelor.lereader.wiget.TextViewDrawable buyButton;
    @NonNull
    public final com.melmelor.lereader.wiget.TextViewDrawable goodGivingView;
}
