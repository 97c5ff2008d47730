/*
 * Binding for a mock main activity layout whose only mapped view is its root ConstraintLayout. It
 * observes nothing and binds nothing: invalidateAll marks one pending bit and requests a rebind,
 * and executeBindings clears that bit. A main view model passed as variable 37 is accepted but
 * discarded.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.model.MainViewModel;

public class ActivityMainMockBindingImpl extends ActivityMainMockBinding {

	public long dirtyFlags;

	public ActivityMainMockBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

    public ActivityMainMockBindingImpl(View view, DataBindingComponent component) {
        // One slot with no id map: only the root view is looked up.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ActivityMainMockBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Passes zero local fields because no observable is ever registered.
        this(component, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// With no expressions to apply, a binding pass just resets the flags.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returning true for id 37 tells the caller the variable was taken, even though it is not
		// kept.
		if (37 == variableId) {
			// the model is accepted but not kept or bound
			MainViewModel model = (MainViewModel) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
