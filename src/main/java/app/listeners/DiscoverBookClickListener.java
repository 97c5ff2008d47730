/*
 * Handles a tap on a discover tag in search. It hides the keyboard, puts the tag's book name into
 * the search keyword, and shows the clear button and result list. It then resets paging to page 1,
 * runs a new search and records a search click. It reaches the fragment through the
 * DiscoverBooksObserver that built the tag.
 */
package app.listeners;

import android.view.View;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.FragmentSearchBinding;
import com.melmelor.lereader.model.SearchViewModel;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class DiscoverBookClickListener implements View.OnClickListener {
    public final DiscoverBooksObserver parent;
    public final DiscoverBean bean;

    public DiscoverBookClickListener(DiscoverBooksObserver parent, DiscoverBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        int i = SearchFragment.NO_EXTRA;
        parent.fragment.hideKeyboard();
        ((SearchViewModel) parent.fragment.viewModel).keyword.setValue(bean.getBookName());
        ((FragmentSearchBinding) parent.fragment.binding).clearButton.setVisibility(View.VISIBLE);
        ((FragmentSearchBinding) parent.fragment.binding).resultList.setVisibility(View.VISIBLE);
        ((SearchViewModel) parent.fragment.viewModel).pageIndex = 1;
        ((SearchViewModel) parent.fragment.viewModel).search();
        TrackerServices.getInstance().clickSearch(SearchFragment.class);
    }
}
