/*
 * Holds the views of a recommendation dialog layout: two constraint containers, two images, four
 * text views, and two nested bindings for a network-error view and a loading view, plus one
 * bindable event field. The constructor only stores the views it is handed. Rebinding is driven by
 * the ViewDataBinding base, which is told to track three observable sources.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public abstract class DialogRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCover;

  /**
   * Nested binding for an included layout; its own views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ViewNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final ViewAdapterLoadingBinding loadingBinding;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  /**
   * Raw SingleLiveEvent with no element type; assigning the field directly does not by itself
   * notify the binding to rerun its expressions.
   */
  @Bindable
  public SingleLiveEvent discoverLiveData;

  public DialogRecommendBinding(Object _bindingComponent, View _root, ConstraintLayout layout, ConstraintLayout layoutContent, ImageView image, ImageView imageCover, ViewNetworkErrorBinding networkErrorBinding, ViewAdapterLoadingBinding loadingBinding, TextView textDescription, TextView textAction, TextView textLabel, TextView textName) {
    // The 3 sizes the base class's table of observable fields and LiveData that layout expressions
    // listen to.
    super(_bindingComponent, _root, 3);
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.image = image;
    this.imageCover = imageCover;
    this.networkErrorBinding = networkErrorBinding;
    this.loadingBinding = loadingBinding;
    this.textDescription = textDescription;
    this.textAction = textAction;
    this.textLabel = textLabel;
    this.textName = textName;
  }
}
