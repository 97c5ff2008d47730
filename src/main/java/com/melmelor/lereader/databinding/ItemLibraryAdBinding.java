/*
 * Abstract binding base for the library ad item layout, with a static inflate helper that builds
 * the binding from that layout resource.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLibraryAdBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemLibraryAdBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

  @NonNull
  public static ItemLibraryAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and may be null; when attachToRoot is true the inflated view
    // is added to it as a child.
    return DataBindingUtil.inflate(inflater, R.layout.item_library_ad, root, attachToRoot);
  }
}
