/*
 * Abstract binding base for one layout. It holds four TextView references, fixed at construction,
 * and offers a static inflate that hands the layout resource to DataBindingUtil.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubscriptionFootBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView extraColumn1;
    @NonNull
    public final TextView extraColumn13;
    @NonNull
    public final TextView extraColumn2;
    @NonNull
    public final TextView extraColumn23;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Assigns views by argument position: the second argument becomes extraColumn13 and the third
     * becomes extraColumn2, so callers must pass them in that order.
     */
    public LayoutSubscriptionFootBinding(Object _bindingComponent, View _root, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, 0);
        this.extraColumn1 = textView;
        this.extraColumn13 = textView2;
        this.extraColumn2 = textView3;
        this.extraColumn23 = textView4;
    }

  @NonNull
  public static LayoutSubscriptionFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding registered for
    // R.layout.layout_subscription_foot.
    return DataBindingUtil.inflate(inflater, R.layout.layout_subscription_foot, root, attachToRoot);
  }
}
