/*
 * Holds the references to an included toolbar binding and a DWebView for one layout.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bridge.DWebView;

public abstract class ActivityBridgeBinding
    extends ViewDataBinding {
  
  
@NonNull
public final IncludeToolbarBinding includeToolbar;

  
@NonNull
public final DWebView webView;

  
  public ActivityBridgeBinding(Object _bindingComponent, View _root,
      IncludeToolbarBinding includeToolbar, DWebView webView) {
    // The 1 makes the base class track one observable field, the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }
}
