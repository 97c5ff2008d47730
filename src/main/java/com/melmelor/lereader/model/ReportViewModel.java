/*
 * Holds the report screen's state: the selected option and reply indices, the reply detail, the
 * choices to pick from, and the enabled and submitting flags.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.CommentOptionBean;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.databinding.BaseViewModel;

import java.util.List;

public class ReportViewModel extends BaseViewModel {

    public int selectedOptionIndex;
    public int selectedReplyIndex;
    /**
     * selectedIndex and selectedId start at -1, while the other two indices start at 0.
     */
    public int selectedIndex = -1;

    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);
    public final MutableLiveData<List<CommentOptionBean>> options = new MutableLiveData<>();
    public final MutableLiveData<ReplayDetailBean> replayDetail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedId = new MutableLiveData<>(-1);

}
