/*
 * Declares the view references and the bindable DiscoverBean for the discount scroll item; the
 * generated subclass fills the views from the inflated layout and renders the bean into them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.wiget.LibraryTextView;

public abstract class ItemBookcoverDiscountScrollBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LibraryTextView subscriptView;
    @NonNull
    public final TextView nameView;

    /**
     * Set by the subclass's setVariable for id 17 and read in its executeBindings.
     */
    @Bindable
    public DiscoverBean discoverBean;

    public ItemBookcoverDiscountScrollBinding(Object _bindingComponent, View _root
        , ImageView coverImage
        , LibraryTextView subscriptView
        , TextView nameView
    ) {
        // Zero local fields, so this binding registers no observable values of its own.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.subscriptView = subscriptView;
        this.nameView = nameView;
    }

}
