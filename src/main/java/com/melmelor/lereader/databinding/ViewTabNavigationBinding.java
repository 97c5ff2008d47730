/*
 * Base binding for a tab navigation layout that exposes a LinearLayout container and four TabView
 * fields. The constructor takes the tabs in order one to four and passes zero local fields to
 * ViewDataBinding, so nothing is observed.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.wiget.TabView;

public abstract class ViewTabNavigationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabView tabFour;
    @NonNull
    public final TabView tabOne;
    @NonNull
    public final TabView tabThree;
    @NonNull
    public final TabView tabTwo;
    public ViewTabNavigationBinding(Object _bindingComponent, View _root
        , LinearLayout container, TabView tabOne, TabView tabTwo, TabView tabThree, TabView tabFour) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
    }
}
