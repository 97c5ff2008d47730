/*
 * Holds a section title item's included IncludeTimerBinding, its icon and title views, and the
 * bindable SectionTitleBean, and leaves setSectionTitle to the implementation.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.SectionTitleBean;

public abstract class ItemDiscoverTitleBinding extends ViewDataBinding {

	@NonNull
    public final IncludeTimerBinding timer;
	@NonNull
    public final ImageView icon;
	@NonNull
    public final TextView titleView;

	@Bindable
    public SectionTitleBean mSectionTitle;

	public ItemDiscoverTitleBinding(Object _bindingComponent, View _root, IncludeTimerBinding timer, ImageView icon, TextView titleView) {
		// Reserves two local field slots, which the implementing class uses to track observed
		// objects.
		super(_bindingComponent, _root, 2);
        this.timer = timer;
        this.icon = icon;
        this.titleView = titleView;
	}

	public abstract void setSectionTitle(@Nullable SectionTitleBean sectionTitle);

}
