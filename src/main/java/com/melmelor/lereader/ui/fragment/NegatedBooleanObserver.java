/*
 * Writes the inverse of each observed Boolean into MainViewModel.booleanEvent2 with setValue, so
 * it must run on the main thread. A null value throws when it is unboxed.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.model.MainViewModel;

public final class NegatedBooleanObserver implements Observer {
    public final MainViewModel viewModel;

    public NegatedBooleanObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        this.viewModel.booleanEvent2.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
    }
}
