/*
 * Base binding for a screen with a close image and a web view; it stores both views and passes 0
 * observed fields to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bridge.DWebView;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseImage;
  @NonNull
  public final DWebView mWebView;

  public ActivityEventBinding(Object _bindingComponent, View _root,
      ImageView closeImage, DWebView mWebView) {
    super(_bindingComponent, _root, 0);
    this.mCloseImage = closeImage;
    this.mWebView = mWebView;
  }

}
