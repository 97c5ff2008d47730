/*
 * Declares the views of the genre detail layout that its implementation fills at inflation: a tab
 * layout, a ViewPager2 and the nested binding of an included toolbar layout; it holds no bindable
 * variables.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGenresDetailBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentGenresDetailBinding(Object _bindingComponent, View _root, TabLayout tabLayout, IncludeToolbarBinding includeToolbar, ViewPager2 viewPager) {
        // Reserves one observed-field slot, which the implementation uses to watch the included
        // toolbar binding.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.includeToolbar = includeToolbar;
        this.viewPager = viewPager;
    }
}
