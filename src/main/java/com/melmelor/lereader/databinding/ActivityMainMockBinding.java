/*
 * Base binding for the mock main activity layout, with no view fields or variables of its own.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainMockBinding extends ViewDataBinding {

	public ActivityMainMockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
