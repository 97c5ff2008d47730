/*
 * Holds the ranking screen's sort options and loading flag as LiveData; nothing in this class
 * loads them, so other code fills both.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.databinding.BaseViewModel;

import java.util.List;

public class RankingsViewmodel extends BaseViewModel {
    public final MutableLiveData<List<SortBean>> sortList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
