/*
 * Exposes two one-shot integer events, one for a position and one for an index, with no stored
 * state.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class BigImageViewModel extends BaseViewModel {

    public final SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> indexEvent = new SingleLiveEvent<>();
}
