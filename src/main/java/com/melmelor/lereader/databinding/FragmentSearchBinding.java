/*
 * Declares the view references and bindable variables of the search screen layout, and leaves the
 * binding logic to a concrete subclass that passes each inflated view into the constructor. The
 * seventeen view fields are final and are set once there, while the four @Bindable fields stay
 * null until setVariable stores them. The 6 passed to the base class is the number of observable
 * slots, which matches the six LiveData registrations (slots 0 to 5) that the subclass makes
 * against the view model.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.SearchViewModel;
import com.melmelor.lereader.ui.adapter.PopularSearchAdapter;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.wiget.autoHint.AutoHintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout historyLayout;
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Flow hotWordsFlow;
    @NonNull
    public final Flow historyFlow;
    @NonNull
    public final Group resultGroup;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView deleteHistoryButton;
    @NonNull
    public final AutoHintLayout autoHintLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView emptyHintText;
    @NonNull
    public final TextView historyTitleText;
    @NonNull
    public final TextView popularTitleText;
    /**
     * Adapter attached to the popular list; the subclass re-attaches it only when this variable
     * changes or a full rebind is pending.
     */
    @Bindable
    public PopularSearchAdapter mPopularAdapter;

    /**
     * Source of every LiveData the subclass observes, so replacing it makes each of those fields
     * be read again.
     */
    @Bindable
    public SearchViewModel mViewModel;

    /**
     * Read only when a click arrives, so the clear and delete-history buttons do nothing while it
     * is null.
     */
    @Bindable
    public SearchFragment.ClickHandler mClickHandler;

    /**
     * Adapter attached to the result list, next to the search results taken from the view model.
     */
    @Bindable
    public BaseQuickAdapter mAdapter;
  @NonNull
  public final ConstraintLayout discoverTagLayout;

  @NonNull
  public final Flow discoverTagFlow;

  @NonNull
  public final ConstraintLayout hotTagLayout;

  @NonNull
  public final Flow hotTagFlow;


    public FragmentSearchBinding(Object _bindingComponent, View _root
        , ConstraintLayout historyLayout
        , ConstraintLayout resultLayout
        , EditText searchInput
        , Flow hotWordsFlow
        , Flow historyFlow
        , Group resultGroup
        , ImageView clearButton
        , ImageView deleteHistoryButton
        , AutoHintLayout autoHintLayout
        , RecyclerView resultList
        , TextView emptyHintText
        , TextView historyTitleText
        , TextView popularTitleText, ConstraintLayout discoverTagLayout, Flow discoverTagFlow, ConstraintLayout hotTagLayout, Flow hotTagFlow) {
        // The argument order must match the subclass's casts from its bindings array, because each
        // view is assigned by position.
        super(_bindingComponent, _root, 6);
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.searchInput = searchInput;
        this.hotWordsFlow = hotWordsFlow;
        this.historyFlow = historyFlow;
        this.resultGroup = resultGroup;
        this.clearButton = clearButton;
        this.deleteHistoryButton = deleteHistoryButton;
        this.autoHintLayout = autoHintLayout;
        this.resultList = resultList;
        this.emptyHintText = emptyHintText;
        this.historyTitleText = historyTitleText;
        this.popularTitleText = popularTitleText;
        this.discoverTagLayout = discoverTagLayout;
        this.discoverTagFlow = discoverTagFlow;
        this.hotTagLayout = hotTagLayout;
        this.hotTagFlow = hotTagFlow;
    }
}
