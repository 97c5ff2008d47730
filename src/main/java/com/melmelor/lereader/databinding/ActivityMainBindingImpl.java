/*
 * Binding for the main activity layout, which holds only a root ConstraintLayout and a navigation
 * host view. It keeps no views or variables: binding just clears the pending flag, and a main view
 * model can be set but is neither stored nor applied. The public view constructor maps the views,
 * tags the root and calls invalidateAll, which marks one pending bit and requests a rebind.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

	@Nullable
	public static final SparseIntArray viewIds;

	public long dirtyFlags;

	static {
		viewIds = new SparseIntArray();
		// The navigation host sits in slot 1; slot 0 is the root layout.
		viewIds.put(R.id.navHostFragment, 1);
	}


	public ActivityMainBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

    public ActivityMainBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, viewIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Zero local fields: this binding observes nothing, which is why onFieldChange always
        // returns false.
        this(component, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No expression is bound here, so a pass only marks the binding clean.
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
			// Bit 2 serves only as a pending marker that hasPendingBindings reports.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 37 is accepted so setVariable returns true, yet the value is dropped.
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
