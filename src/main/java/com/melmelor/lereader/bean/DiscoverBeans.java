/*
 * Row that groups a list of DiscoverBean books; itemType is public and returned unchanged, so it
 * is 0 unless code assigns it.
 */
package com.melmelor.lereader.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DiscoverBeans implements MultiItemEntity {
    public List<DiscoverBean> books;
    public int itemType;

    public DiscoverBeans(List<DiscoverBean> books) {
        this.books = books;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
