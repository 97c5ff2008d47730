/*
 * Declares the views and included bindings of the message center layout for its generated
 * implementation to fill: a tab container with two tab item bindings, a toolbar include and a
 * ViewPager2, plus a bindable tab click handler.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.ui.fragment.MessageCenterFragment;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ItemMessageTabBinding tabFirst;
    @NonNull
    public final ItemMessageTabBinding tabSecond;
    @Bindable
    public MessageCenterFragment.TabClickHandler mHandler;

    public FragmentMessageCenterBinding(Object _bindingComponent, View _root
            , LinearLayout tabContainer, ItemMessageTabBinding tabFirst, ItemMessageTabBinding tabSecond
            , IncludeToolbarBinding toolbar, ViewPager2 viewPager) {
        // Reserves three local observable slots, which the implementation uses for the two tab
        // bindings and the toolbar binding.
        super(_bindingComponent, _root, 3);
        this.tabContainer = tabContainer;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final ViewPager2 viewPager;
}
