package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.databinding.BaseViewModel;

/**
 * Share sheet of one book. The share calls report to the server through ShareOrCommentObserver,
 * which publishes the result in shareEvent; the dialog closes on it.
 */
public class BookShareViewModel extends BaseViewModel {
    /** Book being shared; the dialog sets it from its arguments. */
    public int bookId;
    public final MutableLiveData<Integer> shareEvent = new MutableLiveData<>();
}
