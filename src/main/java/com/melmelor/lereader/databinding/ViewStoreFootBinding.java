/*
 * Base binding for the store footer layout, and its static inflate builds the binding through
 * DataBindingUtil with no parent and without attaching it. DEFAULT_VALUE is a constant zero set in
 * a static block.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStoreFootBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewStoreFootBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ViewStoreFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, and the caller must add it to a
    // parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.view_store_foot, null, false);
  }
}
