/*
 * Holds references to a book-cover list row's cover image and its author, name and type text
 * views, plus the DiscoverBean slot that ItemBookcoverList2BindingImpl reads when it fills them.
 * The fields are final and set once by the constructor.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemBookcoverList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView authorView;
    @NonNull
    public final ImageView coverImage;
    @Bindable
    public DiscoverBean mDiscover;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;

    public ItemBookcoverList2Binding(Object _bindingComponent, View _root, ImageView coverImage2, TextView authorView2, TextView nameView2, TextView typeView2) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage2;
        this.authorView = authorView2;
        this.nameView = nameView2;
        this.typeView = typeView2;
    }
}
