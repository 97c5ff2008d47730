/*
 * Holds the cover image, the name view and the bindable DiscoverBean, and leaves setDiscover to
 * the implementation.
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

public abstract class ItemDetailGuessBinding extends ViewDataBinding {

	@NonNull
    public final ImageView cover;
	@NonNull
    public final TextView nameView;

	@Bindable
    public DiscoverBean mDiscover;

	/**
	 * The local field count of 0 reserves no slots for observed objects.
	 */
	public ItemDetailGuessBinding(Object _bindingComponent, View _root, ImageView cover, TextView nameView) {
		super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.nameView = nameView;
	}

	public abstract void setDiscover(@Nullable DiscoverBean discover);

}
