/*
 * Keeps a book's info as observable LiveData next to a plain selected index.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.databinding.BaseViewModel;

public class AttributionViewModel extends BaseViewModel {

    /**
     * book info
     */
    public final MutableLiveData<BookInfoBean> bookInfo = new MutableLiveData<>();
    /**
     * Plain field, so changing it notifies no observer.
     */
    public int selectedIndex;
}
