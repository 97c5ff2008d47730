/*
 * Holds form state for a feedback screen. It has up to three uploaded images as LiveData, the
 * contact and content text as ObservableFields, and a one-shot submit event, with no methods of
 * its own. lastUploadTime is static, so one value is shared by every instance.
 */
package com.melmelor.lereader.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.UploadImageBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class FeedbackViewModel extends BaseViewModel {

    public final MutableLiveData<UploadImageBean> firstImage = new MutableLiveData<>();
    public final MutableLiveData<UploadImageBean> secondImage = new MutableLiveData<>();
    public final MutableLiveData<UploadImageBean> thirdImage = new MutableLiveData<>();
    public final ObservableField<String> contact = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();
    public static long lastUploadTime = 0;
    /**
     * Not final and not set here, so it is null until something assigns it.
     */
    public MutableLiveData <UploadImageBean> uploadImage;

}
