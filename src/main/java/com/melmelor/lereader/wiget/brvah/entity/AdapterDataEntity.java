package com.melmelor.lereader.wiget.brvah.entity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

/**
 * One page of list data handed to an adapter, with the load state the list shows for it.
 * Page 1 (or below) replaces the list, later pages are appended.
 */
public class AdapterDataEntity<T> {
    public LoadMoreStatus status = LoadMoreStatus.Complete;
    public int pageIndex;
    public List<T> data;
    public boolean isReplace;

    public AdapterDataEntity() {
    }

    public AdapterDataEntity(LoadMoreStatus status) {
        this.status = status;
    }
}
