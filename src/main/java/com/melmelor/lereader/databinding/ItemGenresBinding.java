/*
 * Holds a root layout, a cover image and a name text, plus a bindable BookTypeBean that a subclass
 * reads when it binds.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.BookTypeBean;

public abstract class ItemGenresBinding extends ViewDataBinding {
    /**
     * Takes the root view first and the binding component last; callers must keep that order.
     */
    public ItemGenresBinding(View _root
           , ImageView coverView
           , TextView nameView
           , ConstraintLayout rootLayout
           , Object _bindingComponent
          ) {
        // 0 observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.nameView = nameView;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public BookTypeBean mBookType;
}
