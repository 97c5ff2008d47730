/*
 * Implements ViewBinding with no views; getRoot returns null.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UtilsToastViewBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
