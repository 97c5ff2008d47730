/*
 * Meets the ViewBinding interface with a single root accessor, which returns null rather than a
 * view.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FloatInputDefaultLayoutBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
