/*
 * Base binding for a layout made of one FragmentContainerView; it keeps that view in
 * mFragmentContainer and registers no observed fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mFragmentContainer;

  public ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.mFragmentContainer = fragmentContainer;
  }

}
