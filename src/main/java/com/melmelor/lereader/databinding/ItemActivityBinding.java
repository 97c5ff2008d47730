/*
 * Declares the icon, name, description and action views of a list item, together with the
 * ActivityBean it shows. The concrete subclass maps the views and implements setActivity to record
 * the change and rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.ActivityBean;

public abstract class ItemActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView actionText;

    /**
     * Last bean given to setActivity; the subclass reads it when binding, and null clears the
     * texts.
     */
    @Bindable
    public ActivityBean mActivity;

    public ItemActivityBinding(Object _bindingComponent, View _root, ImageView icon2, TextView nameText2, TextView descText2, TextView actionText2) {
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.nameText = nameText2;
        this.descText = descText2;
        this.actionText = actionText2;
    }

    public abstract void setActivity(@Nullable ActivityBean Activity);

}
