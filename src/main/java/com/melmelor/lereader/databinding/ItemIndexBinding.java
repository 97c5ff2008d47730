/*
 * Abstract binding for an index item, holding an icon, a title and a subtitle view plus the
 * bindable IndexBean that a subclass fills them from through setIndex.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.IndexBean;

public abstract class ItemIndexBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Bindable
    public IndexBean index;

    public ItemIndexBinding(Object bindingComponent, View view, ImageView icon, TextView title, TextView subtitle) {
        // Reserves one local observable slot for the subclass to register against.
        super(bindingComponent, view, 1);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setIndex(@Nullable IndexBean indexBean);
}
