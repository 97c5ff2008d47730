/*
 * Abstract binding for the header_library layout. It holds the layout's two BannerViewPager views
 * and its root ConstraintLayout, reserves two local fields with ViewDataBinding and offers an
 * inflate helper.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderLibraryBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final BannerViewPager firstBanner;
    @NonNull
    public final BannerViewPager secondBanner;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public HeaderLibraryBinding(Object _bindingComponent, View _root
        , BannerViewPager firstBanner
        , BannerViewPager secondBanner
        , ConstraintLayout rootLayout
        ) {
        // Fixes the local field count at 2, matching the two field ids handled by
        // HeaderLibraryBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 2);
        this.firstBanner = firstBanner;
        this.secondBanner = secondBanner;
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static HeaderLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil builds the binding registered for R.layout.header_library. attachToRoot
    // keeps its usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, R.layout.header_library, root, attachToRoot);
  }
}
