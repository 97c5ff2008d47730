/*
 * Helpers that append to the list held by a MutableLiveData and then call setValue, so observers
 * are notified of the change; the LiveData must already hold a non-null list.
 */
package com.melmelor.lereader.util;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class LiveDataUtil {

    //MutableLiveData添加元素
    public static final <T> void add(MutableLiveData<List<T>> listLiveData, T t) {
        // The held list is changed in place and the same instance is set back; setValue is what
        // triggers observer callbacks, and LiveData requires it on the main thread.
        List<T> value = listLiveData.getValue();

        List<T> copy = value;
        copy.add(t);
        listLiveData.setValue(copy);
    }
    public static final <T> void addAll(MutableLiveData<List<T>> listLiveData, List list) {
        List<T> value = listLiveData.getValue();
        List<T> copy = value;
        copy.addAll(list);
        listLiveData.setValue(copy);

    }

    /**
     * Inserts at index, shifting later elements right; index must lie in 0..size.
     */
    public static  final <T> void addAll(MutableLiveData<List<T>> listLiveData, int index, List list) {
        List<T> value = listLiveData.getValue();
        List<T> copy = value;
        copy.addAll(index,list);
        listLiveData.setValue(copy);

    }
}
