/*
 * Abstract binding base for a language row: it holds the selection icon and two text views, and
 * exposes the bindable LanguageBean that a subclass applies through setLanguage.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.LanguageBean;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView realNameText;

    @NonNull
    public final TextView nameText;


    @Bindable
    public LanguageBean language;

    public ItemLanguageBinding(Object bindingComponent, View rootView, ImageView selectIcon, TextView realNameText, TextView nameText) {
        // One local field, which the implementation uses to observe the bean's selection flag so
        // that toggling it triggers a rebind.
        super(bindingComponent, rootView, 1);
        this.selectIcon = selectIcon;
        this.realNameText = realNameText;
        this.nameText = nameText;
    }


    public abstract void setLanguage(@Nullable LanguageBean language);

}
