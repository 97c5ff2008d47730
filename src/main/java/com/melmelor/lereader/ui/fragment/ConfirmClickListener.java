/*
 * Confirms a dialog raised from the search screen: it records the confirm click with the tracker,
 * then empties the search history both in its saved form and in the view model's live list.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.DialogInterface;

import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.SearchViewModel;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.ArrayList;

public final class ConfirmClickListener implements DialogInterface.OnClickListener{
    public final SearchFragment.ClickHandler owner;

    public ConfirmClickListener(SearchFragment.ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TrackerServices.getInstance().clickConfirm(SearchFragment.class);
        DataBindingFragment fragment = owner.outer;
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
        // Clear the stored and the displayed search history
        SearchViewModel.saveSearchHistory(new ArrayList<>());
        // Setting a fresh empty list, not only saving one, is what makes observers of historyList
        // redraw with no entries.
        viewModel.historyList.setValue(new ArrayList<>());
    }
}
