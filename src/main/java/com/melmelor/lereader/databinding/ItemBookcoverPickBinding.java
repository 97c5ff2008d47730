/*
 * Holds a pick row's cover image, description, name and type views and the DiscoverBean slot, all
 * read by ItemBookcoverPickBindingImpl when it binds. Unlike ItemBookcoverList2Binding and
 * ItemBookcoverScrollBinding, it declares setDiscover, which the subclass implements by storing
 * the bean and scheduling a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemBookcoverPickBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;
    @Bindable
    public DiscoverBean mDiscover;

    public abstract void setDiscover(@Nullable DiscoverBean discoverBean);

    public ItemBookcoverPickBinding(Object _bindingComponent, View _root, ImageView coverImage2, TextView descView2, TextView nameView2, TextView typeView2) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage2;
        this.descView = descView2;
        this.nameView = nameView2;
        this.typeView = typeView2;
    }
}
