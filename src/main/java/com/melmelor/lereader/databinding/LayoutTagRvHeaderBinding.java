/*
 * Abstract binding base with no view fields, plus a static inflate that hands
 * R.layout.layout_tag_rv_header to DataBindingUtil.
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

public abstract class LayoutTagRvHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Forwards the local field count unchanged; the concrete binding passes 0.
     */
    public LayoutTagRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static LayoutTagRvHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_tag_rv_header, root, attachToRoot);
  }
}
