/*
 * Watches a Boolean billing-flow state and posts a dismiss event through the main view model's
 * UI-change data when the value is null or false. A true value posts nothing.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.model.MainViewModel;

public final class FlowInProcessObserver implements Observer {
    public final MainViewModel viewModel;

    public FlowInProcessObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Boolean throws ClassCastException at this cast.
        Boolean bool = (Boolean) obj;
        BaseViewModel mainViewModel = this.viewModel;
        if (bool == null) {
            mainViewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
        } else if (!bool) {
            mainViewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
        }
    }
}
