/*
 * Declares the data-binding contract for a welfare header layout: five bindable variables that a
 * concrete subclass observes and pushes into views, plus eight view references handed in once
 * through the constructor. Callers set the variables through the abstract setters. The subclass
 * then recomputes only the views affected by those inputs on its next binding pass.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.wiget.ReadProgressLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class HeaderWelfareBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer rather than inline, so it is not a compile-time
     * constant and is read from the class at run time.
     */
    public static final int DEFAULT_VALUE;

    @Bindable
    public WelfareViewModel viewModel;

    @Bindable
    public BaseQuickAdapter adapter;

    @Bindable
    public MutableLiveData<CheckinBean> checkinData;

    @Bindable
    public WelfareFragment.HeaderPlaceholder clickHandler;

    @Bindable
    public MutableLiveData<List<WelfareItem>> welfareItems;

    /**
     * The view fields are final and set only by the constructor, so each keeps referring to the
     * same view for the lifetime of the binding.
     */
    @NonNull
    public final ReadProgressLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView checkinText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView vipTipText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView signDaysText;

    @NonNull
    public final TextView economizeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderWelfareBinding(Object _bindingComponent, View _root, ReadProgressLayout progressLayout, RecyclerView recyclerView, TextView checkinText, TextView dayText, TextView vipTipText, TextView discountText, TextView signDaysText, TextView economizeText) {
        // The third argument is the number of local observable slots; the implementing class
        // registers observers under ids 0 to 5, so it must stay at least 6.
        super(_bindingComponent, _root, 6);
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.checkinText = checkinText;
        this.dayText = dayText;
        this.vipTipText = vipTipText;
        this.discountText = discountText;
        this.signDaysText = signDaysText;
        this.economizeText = economizeText;
    }

    /**
     * Each setter is implemented by the subclass to store the value, mark its dirty bit and
     * schedule a rebind; null is accepted for every variable.
     */
    public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    public abstract void setCheckinData(@Nullable MutableLiveData<CheckinBean> checkinData);

    public abstract void setClickHandler(@Nullable WelfareFragment.HeaderPlaceholder clickHandler);

    public abstract void setWelfareItems(@Nullable MutableLiveData<List<WelfareItem>> welfareItems);
}
