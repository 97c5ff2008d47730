package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the library ad row with no bound views or variables. Subclasses pass their own local
 * field count.
 */
public abstract class ItemLibraryAdBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemLibraryAdBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

}
