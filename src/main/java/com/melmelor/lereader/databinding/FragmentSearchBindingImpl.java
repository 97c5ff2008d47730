/*
 * Drives the search screen by watching six LiveData fields of the view model and four bound
 * variables, and folding every change into one dirty bitmask. On executeBindings it re-reads only
 * the sources whose bits are set, then pushes visibility, text, list data and adapters into the
 * views. setVariable and onFieldChange only set bits and request a rebind, while executeBindings
 * takes and clears the mask under the lock, so a change made during a pass waits for the next one.
 * The search field is two-way: typed text flows back into the keyword LiveData through an inverse
 * listener. Both button clicks come back through _internalCallbackOnClick, which consults the
 * click handler at click time.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmelor.lereader.model.SearchViewModel;
import com.melmelor.lereader.ui.adapter.PopularSearchAdapter;
import com.melmelor.lereader.ui.fragment.SearchCancelClickListener;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.ui.fragment.ConfirmClickListener;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.autoHint.AutoHintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import java.util.List;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickListener.Listener {

    /**
     * Maps layout view ids to the bindings-array slots that mapBindings fills with those views;
     * slots 12 to 22 are assigned here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.result_layout, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.empty_hint_text, 13);
        sViewsWithIds.put(com.melmelor.lereader.R.id.history_layout, 14);
        sViewsWithIds.put(com.melmelor.lereader.R.id.history_title_text, 15);
        sViewsWithIds.put(com.melmelor.lereader.R.id.history_flow, 16);
        sViewsWithIds.put(com.melmelor.lereader.R.id.popular_title_text, 17);
        sViewsWithIds.put(com.melmelor.lereader.R.id.hot_words_flow, 18);
        sViewsWithIds.put(com.melmelor.lereader.R.id.discoverTagLayout, 19);
        sViewsWithIds.put(com.melmelor.lereader.R.id.discoverTagFlow, 20);
        sViewsWithIds.put(com.melmelor.lereader.R.id.hotTagLayout, 21);
        sViewsWithIds.put(com.melmelor.lereader.R.id.hotTagFlow, 22);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Not exposed by the base class; it receives the popular adapter and the recommended books
     * list.
     */
    @NonNull
    public final RecyclerView popularList;
    // Writes the edited search text back into the view model's keyword
    public final InverseBindingListener androidSearchInput = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Click relays created in the constructor with source ids 1 and 2; in
     * _internalCallbackOnClick, id 1 clears the input and id 2 opens the delete-history dialog.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    // Bits 0-5: view model LiveData, 6-9: bound variables, 10: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests 23 slots, covering every index from 0 to 22 used by the casts below and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[2]
            , (Flow) bindings[16]
            , (Flow) bindings[18]
            , (Group) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (AutoHintLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[19]
            , (Flow) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (Flow) bindings[22]
            );
        // Removes the binding tags that the layout used to locate these views once they have been
        // mapped.
        this.historyLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.searchInput.setTag(null);
        this.resultGroup.setTag(null);
        this.clearButton.setTag(null);
        this.deleteHistoryButton.setTag(null);
        this.autoHintLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popularList = (RecyclerView) bindings[10];
        this.popularList.setTag(null);
        this.resultList.setTag(null);
        this.historyTitleText.setTag(null);
        this.popularTitleText.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first pass attaches them to
        // the buttons under the full-rebind bit.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, replacing the initial -1: the
                // full-rebind bit alone is enough, because every mask that guards a view update in
                // executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id stores its value, sets that variable's bit, notifies listeners of the
        // property and schedules a rebind; an unknown id changes nothing and returns false. The
        // click handler's bit 0x100 is never tested by executeBindings, so setting the handler
        // updates no view.
        if (21 == variableId) {
            this.mPopularAdapter = (PopularSearchAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else if (37 == variableId) {
            this.mViewModel = (SearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mClickHandler = (SearchFragment.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 history, 1 recommended
        // books, 2 keyword, 3 loading, 4 search results, 5 hot words. Only fieldId 0, a change of
        // the whole value, sets a bit and returns true to ask for a rebind; any other field id or
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopularSearchAdapter popularAdapter = mPopularAdapter;
        SearchViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        int resultLayoutVisibility;
        int resultGroupVisibility;
        int historyTitleVisibility;
        boolean hotWordsNull;
        int historyLayoutVisibility;
        AdapterDataEntity searchResultAdapterData;
        boolean searchResultAdapterDataIsLoading;
        List hotWords;
        List recommendBooks;
        String keyword;

        // 0x4bf covers the six LiveData bits, the view model bit and the full-rebind bit; when
        // none is set, the else branch fills placeholders that no setter below will apply.
        if ((dirtyFlags & 0x4bfL) != 0) {
            long historyFlags = dirtyFlags & 0x481L;
            if (historyFlags != 0) {
                LiveData viewModelHistoryList;
                if (viewModel != null) {
                    viewModelHistoryList = viewModel.historyList;
                } else {
                    viewModelHistoryList = null;
                }
                // Registering again on each read keeps the observer on the current view model's
                // LiveData, and a null view model passes null here.
                updateLiveDataRegistration(0, viewModelHistoryList);
                List historyList;
                if (viewModelHistoryList != null) {
                    historyList = (List) viewModelHistoryList.getValue();
                } else {
                    historyList = null;
                }
                boolean historyNotEmpty = CollectionUtils.isNotEmpty(historyList);
                if (historyFlags != 0) {
                    // The bits ORed into dirtyFlags from here on live only in this local copy;
                    // they record which branch a value took and never reach mDirtyFlags.
                    dirtyFlags |= historyNotEmpty ? 0x100000L : 0x80000L;
                }
                int historySize = historyList != null ? historyList.size() : 0;
                // resultLayout follows whether the history list has items. resultGroup follows its
                // size, with a null list counted as 0: for 3 entries it is VISIBLE, and for null
                // or an empty list it is GONE.
                resultLayoutVisibility = historyNotEmpty ? View.VISIBLE : View.GONE;
                boolean hasHistory = historySize > 0;
                if ((dirtyFlags & 0x481L) != 0) {
                    dirtyFlags |= hasHistory ? 0x10000L : 0x8000L;
                }
                resultGroupVisibility = hasHistory ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these placeholders are never applied, because the
                // matching setters are guarded by the same mask.
                resultGroupVisibility = 0;
                resultLayoutVisibility = 0;
            }
            long recommendFlags = dirtyFlags & 0x482L;
            if (recommendFlags != 0) {
                LiveData viewModelRecommendBooks;
                if (viewModel != null) {
                    viewModelRecommendBooks = viewModel.recommendBooks;
                } else {
                    viewModelRecommendBooks = null;
                }
                updateLiveDataRegistration(1, viewModelRecommendBooks);
                if (viewModelRecommendBooks != null) {
                    recommendBooks = (List) viewModelRecommendBooks.getValue();
                } else {
                    recommendBooks = null;
                }
                boolean booksEmpty = CollectionUtils.isEmpty(recommendBooks);
                if (recommendFlags != 0) {
                    dirtyFlags |= booksEmpty ? 0x40000L : 0x20000L;
                }
                // historyTitleText is hidden when the recommended books list is empty and shown
                // otherwise.
                historyTitleVisibility = booksEmpty ? View.GONE : View.VISIBLE;
            } else {
                recommendBooks = null;
                historyTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                LiveData viewModelKeyword;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                updateLiveDataRegistration(2, viewModelKeyword);
                if (viewModelKeyword != null) {
                    keyword = (String) viewModelKeyword.getValue();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
            if ((dirtyFlags & 0x498L) != 0) {
                LiveData viewModelLoading;
                LiveData viewModelSearchResults;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelSearchResults = viewModel.searchResults;
                } else {
                    viewModelSearchResults = null;
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);
                updateLiveDataRegistration(4, viewModelSearchResults);
                Boolean loading = viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null;
                if (viewModelSearchResults != null) {
                    searchResultAdapterData = (AdapterDataEntity) viewModelSearchResults.getValue();
                } else {
                    searchResultAdapterData = null;
                }
                // safeUnbox turns a null loading value into false, so the result list is then told
                // it is not loading.
                searchResultAdapterDataIsLoading = ViewDataBinding.safeUnbox(loading);
            } else {
                searchResultAdapterData = null;
                searchResultAdapterDataIsLoading = false;
            }
            long hotWordsFlags = dirtyFlags & 0x4a0L;
            if (hotWordsFlags != 0) {
                LiveData viewModelHotWords;
                if (viewModel != null) {
                    viewModelHotWords = viewModel.hotWords;
                } else {
                    viewModelHotWords = null;
                }
                updateLiveDataRegistration(5, viewModelHotWords);
                if (viewModelHotWords != null) {
                    hotWords = (List) viewModelHotWords.getValue();
                } else {
                    hotWords = null;
                }
                hotWordsNull = hotWords == null;
                boolean hotWordsEmpty = CollectionUtils.isEmpty(hotWords);
                if (hotWordsFlags != 0) {
                    dirtyFlags |= hotWordsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    dirtyFlags |= hotWordsEmpty ? 0x1000L : 0x800L;
                }
                // historyLayout is hidden when the hot words list is empty.
                historyLayoutVisibility = hotWordsEmpty ? View.GONE : View.VISIBLE;
            } else {
                hotWordsNull = false;
                historyLayoutVisibility = 0;
                hotWords = null;
            }
        } else {
            recommendBooks = null;
            hotWordsNull = false;
            historyLayoutVisibility = 0;
            resultGroupVisibility = 0;
            hotWords = null;
            keyword = null;
            resultLayoutVisibility = 0;
            historyTitleVisibility = 0;
            searchResultAdapterData = null;
            searchResultAdapterDataIsLoading = false;
        }
        boolean hotWordsMissing;
        // popularTitleText is hidden when the hot words are null or empty. Bit 0x2000 marks a
        // non-null list, so for [] the size test sets hotWordsMissing, and for null the
        // hotWordsNull check below sets it; a list of 2 words leaves the title VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0 && (hotWords == null || hotWords.size() == 0)) {
            hotWordsMissing = true;
        } else {
            hotWordsMissing = false;
        }
        long hotWordsFlags = dirtyFlags & 0x4a0L;
        int popularTitleVisibility;
        if (hotWordsFlags != 0) {
            if (hotWordsNull) {
                hotWordsMissing = true;
            }
            if (hotWordsFlags != 0) {
                dirtyFlags |= hotWordsMissing ? 0x400000L : 0x200000L;
            }
            popularTitleVisibility = hotWordsMissing ? View.GONE : View.VISIBLE;
        } else {
            popularTitleVisibility = 0;
        }

        // Each setter block runs only when one of its sources or the full-rebind bit changed, so
        // untouched views are not rewritten.
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.historyLayout.setVisibility(historyLayoutVisibility);
            this.popularTitleText.setVisibility(popularTitleVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.resultLayout.setVisibility(resultLayoutVisibility);
            this.resultGroup.setVisibility(resultGroupVisibility);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // The adapter's setText leaves the field alone when the text is unchanged, which keeps
            // the write-back from the inverse listener from looping.
            TextViewBindingAdapter.setText(this.searchInput, keyword);
        }
        // Wiring done once per full rebind: the text watcher that feeds the inverse listener, both
        // click relays, the input's background and the root's bar setup.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, androidSearchInput);
            this.clearButton.setOnClickListener(mCallback1);
            this.deleteHistoryButton.setOnClickListener(mCallback2);
            BindingAdapters.bindBackground(this.autoHintLayout, 0xfff6f6f6, 0, 0.0f, 16, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindSetupBar(this.mboundView0, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.popularList, popularAdapter, 16.0f, null, false, false);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // The recommended books feed the popular list, and their emptiness decides whether the
            // history title is visible.
            RecyclerViewBindingAdapters.bindSubmitList(this.popularList, recommendBooks, 0);
            this.historyTitleText.setVisibility(historyTitleVisibility);
        }
        if ((dirtyFlags & 0x498L) != 0) {
            // The search results and the loading flag go to the result list together whenever
            // either LiveData or the view model changes.
            RecyclerViewBindingAdapters.bindAdapterData(this.resultList, searchResultAdapterData, 0, searchResultAdapterDataIsLoading, null, null, true);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // 0x600 pairs the adapter bit with the full-rebind bit, so a new adapter is attached
            // without any LiveData being read again.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.resultList, adapter, 0.0f, null, false, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases do nothing while mClickHandler is null.
        switch(sourceId) {
            case 1: {
                // Clears the search input
                SearchFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    TrackerServices.getInstance().clickEditClear(SearchFragment.class);
                    // Setting empty text fires the text watcher, so the inverse listener writes
                    // the empty string into the keyword LiveData.
                    this.searchInput.setText("");
                }
                break;
            }
            case 2: {
                // Asks for confirmation before deleting the search history
                SearchFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // The dialog takes the fragment's activity as context and its text from the
                    // fragment's strings. The confirm button hands the click handler to
                    // ConfirmClickListener, the cancel button gets its own listener, and the popup
                    // event is logged after show.
                    SearchFragment fragment = clickHandler.getFragment();
                    AppCompatActivity activity = fragment.activity;
                    new MaterialAlertDialogBuilder(activity, 2132017156)
                            .setTitle(fragment.getString(2131951838).toUpperCase())
                            .setMessage(fragment.getString(2131951839))
                            .setNegativeButton(fragment.getString(2131951833), new SearchCancelClickListener())
                            .setPositiveButton(fragment.getString(2131951838), new ConfirmClickListener(clickHandler)).show();
                    TrackerServices.getInstance().showPopup(SearchFragment.class, AlertDialog.class);
                }
                break;
            }
        }
    }
}
