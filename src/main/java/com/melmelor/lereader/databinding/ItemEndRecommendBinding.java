/*
 * Holds a chip group, a cover image and a title text, each reachable under two field names set to
 * the same view, plus two bindable DiscoverBean fields and an abstract setDiscover for a subclass.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemEndRecommendBinding extends ViewDataBinding {
    // Name the Impl uses for tagGroup.
    @NonNull
    public final ChipGroup chipGroup;

    // Name the Impl uses for coverView.
    @NonNull
    public final ImageView ivCover;

    // Name the Impl uses for titleView.
    @NonNull
    public final TextView tvBookName;

    public ItemEndRecommendBinding(Object _bindingComponent, View _root
           , ChipGroup tagGroup
           , ImageView coverView
           , TextView titleView
          ) {
        // 0 observable fields are declared here.
        super(_bindingComponent, _root, 0);
        this.tagGroup = tagGroup;
        this.coverView = coverView;
        this.titleView = titleView;
        // chipGroup, ivCover and tvBookName end up as the same objects as tagGroup, coverView and
        // titleView.
        this.chipGroup = tagGroup;
        this.ivCover = coverView;
        this.tvBookName = titleView;
    }
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView titleView;
    /**
     * mDiscover and discover are separate fields; writing one leaves the other unchanged.
     */
    @Bindable
    public DiscoverBean mDiscover;
    // The field the Impl stores the item in.
    @Bindable
    public DiscoverBean discover;

    public abstract void setDiscover(@Nullable DiscoverBean Discover);
}
