/*
 * Base binding for a scroll page that exposes a ContentView, its LinearLayout and four TipsView
 * panels (top, bottom, left and right) as fixed fields. A subclass constructor hands the views in
 * the order content, layout, top, bottom, left, right. The zero passed up means no observable
 * local fields are tracked.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.wiget.read.scroll.ContentView;
import com.melmelor.lereader.wiget.read.scroll.TipsView;

public abstract class ViewScrollPageBinding extends ViewDataBinding {
    @NonNull
    public final ContentView contentView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TipsView bottomTips;
    @NonNull
    public final TipsView leftTips;
    @NonNull
    public final TipsView rightTips;
    @NonNull
    public final TipsView topTips;
    public ViewScrollPageBinding(Object _bindingComponent, View _root
        , ContentView contentView, LinearLayout contentLayout, TipsView topTips, TipsView bottomTips,
                                    TipsView leftTips, TipsView rightTips) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.topTips = topTips;
        this.bottomTips = bottomTips;
        this.leftTips = leftTips;
        this.rightTips = rightTips;
    }
}
