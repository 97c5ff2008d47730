/*
 * Holds a scroll card's cover image, description and name views and the DiscoverBean slot that
 * ItemBookcoverScrollBindingImpl fills them from. It has no type view, and the constructor
 * registers no observable fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemBookcoverScrollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView descView;
    /**
     * May be null; the subclass then binds empty text and zero colours.
     */
    @Bindable
    public DiscoverBean mDiscover;
    @NonNull
    public final TextView nameView;

    public ItemBookcoverScrollBinding(Object _bindingComponent, View _root, ImageView coverImage2, TextView descView2, TextView nameView2) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage2;
        this.descView = descView2;
        this.nameView = nameView2;
    }
}
