/*
 * Tracks which recommended book is selected. onChangeCommand stores the index, publishes that book
 * through selectedBook, and reports a change to the tracker on each selection after the first.
 * onClickCommand forwards a clicked position through clickedPosition. recommendations must be
 * filled before a selection can resolve to a book.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import callback.ValueConsumer;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class EndViewModel extends BaseViewModel {

    public final SingleLiveEvent<AdapterDataEntity<DiscoverBean>> recommendations = new SingleLiveEvent<>();

    public int recommendIndex;

    public final SingleLiveEvent<Boolean> hasData = new SingleLiveEvent<>();
    public final SingleLiveEvent<DiscoverBean> selectedBook = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> clickedPosition = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> scrollPosition = new SingleLiveEvent<>();
    public boolean hasChanged = false;

    /**
     * recommendIndex is stored even when there is no data yet. Once data exists, index must be
     * inside its range, or get throws.
     */
    public final BindingCommand onChangeCommand = new BindingCommand((ValueConsumer<Integer>) index -> {
        recommendIndex = index;

        if (recommendations.getValue() == null || 
            CollectionUtils.isEmpty(recommendations.getValue().data)) {
            return;
        }
        
        DiscoverBean selected = recommendations.getValue().data.get(index);
        selectedBook.setValue(selected);
        // The first selection with data counts as the initial display, not a change. For example,
        // calls with 0 and then 2 send one event, for the book at 2.
        if (hasChanged) {
            TrackerFactory.INSTANCE.trackAction(pageTracker, "readEndRecommendChange", selected.getBookId() + "", "book_id");
        }
        hasChanged = true;
    });

    public final BindingCommand onClickCommand = new BindingCommand((ValueConsumer<Integer>) position -> {
        clickedPosition.postValue(position);
    });

}
