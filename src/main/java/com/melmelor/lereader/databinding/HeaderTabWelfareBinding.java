/*
 * Holds the header views of a welfare tab: a title, check-in and sign lists, sign action, hint and
 * button texts, a card button, a bottom tag and savings text. Five bindable slots take a raw
 * LiveData, an adapter, check-in LiveData, a fragment handler and a view model, and the base class
 * tracks five observable sources. The header is built through the static inflate, which leaves it
 * detached. The handler can be set under either setActionHandler or setClickProxy, the second
 * forwarding to the first.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.WelfareFragment;

public abstract class HeaderTabWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final RecyclerView recyclerCheckin;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView bottomTag;

  @NonNull
  public final TextView tvSignAction;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvCardButton;

  @NonNull
  public final TextView tvSignButton;

  @NonNull
  public final TextView tvSaveMoney;

  /**
   * Raw MutableLiveData with no element type, so values read from it in expressions are not
   * type-checked at compile time.
   */
  @Bindable
  public MutableLiveData liveData;

  @Bindable
  public BaseQuickAdapter adapter;

  /**
   * LiveData read by layout expressions updates the views only while the binding has a lifecycle
   * owner set.
   */
  @Bindable
  public MutableLiveData<CheckinBean> checkinData;

  @Bindable
  public WelfareFragment.HeaderPlaceholder handler;

  @Bindable
  public WelfareViewModel viewModel;

  public HeaderTabWelfareBinding(Object _bindingComponent, View _root, TextView tvTitleText, RecyclerView recyclerCheckin, RecyclerView rvSign, TextView bottomTag, TextView tvSignAction, TextView tvSignHint, TextView tvCardButton, TextView tvSignButton, TextView tvSaveMoney) {
    // Five slots in the base class's table of observables and LiveData watched by layout
    // expressions.
    super(_bindingComponent, _root, 5);
    this.tvTitleText = tvTitleText;
    this.recyclerCheckin = recyclerCheckin;
    this.rvSign = rvSign;
    this.bottomTag = bottomTag;
    this.tvSignAction = tvSignAction;
    this.tvSignHint = tvSignHint;
    this.tvCardButton = tvCardButton;
    this.tvSignButton = tvSignButton;
    this.tvSaveMoney = tvSaveMoney;
  }

  public abstract void setActionHandler(@Nullable WelfareFragment.HeaderPlaceholder handler);

  // Name the callers use for setActionHandler.
  public void setClickProxy(@Nullable WelfareFragment.HeaderPlaceholder handler) {
    // Adds no logic of its own: null passes straight through, so clearing the handler works the
    // same under either name.
    setActionHandler(handler);
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public abstract void setCheckinData(@Nullable MutableLiveData<CheckinBean> checkinData);

  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

  @NonNull
  public static HeaderTabWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the header root gets no LayoutParams from
    // its XML layout attributes and must be added to a parent by the caller.
    return DataBindingUtil.inflate(inflater, R.layout.header_tab_welfare, null, false);
  }
}
