/*
 * Declares the settings screen binding: a list, an included toolbar binding and two text views,
 * all fixed at construction, plus three bindable variables that stay null until a concrete
 * subclass stores them through setVariable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.SettingViewModel;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingList;
    /**
     * Binding of an included layout, kept here so its views can be reached through this binding.
     */
    @NonNull
    public final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView actionText;
    @Bindable
    public SettingViewModel mViewModel;

    @Bindable
    public BaseQuickAdapter mAdapter;

    @Bindable
    public SettingFragment.SettingFooter mClickHandler;

    public FragmentSettingBinding(Object _bindingComponent, View _root
        , RecyclerView settingList
        , IncludeToolbarBinding toolbarBinding
        , TextView labelText
        , TextView actionText
    ) {
        // Reserves three slots for observed fields in the base class.
        super(_bindingComponent, _root, 3);
        this.settingList = settingList;
        this.toolbarBinding = toolbarBinding;
        this.labelText = labelText;
        this.actionText = actionText;
    }
}
