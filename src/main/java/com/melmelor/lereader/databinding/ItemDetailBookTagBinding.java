/*
 * Holds the bindable BookSort tag for its implementation and passes that subclass's local field
 * count straight to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.BookSort;

public abstract class ItemDetailBookTagBinding extends ViewDataBinding {

	@Bindable
    public BookSort mBookTag;

	public ItemDetailBookTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
