/*
 * Wraps a banner list as one list item. getItemType returns a literal 5, so assigning itemType
 * does not change the reported type.
 */
package com.melmelor.lereader.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Banners implements MultiItemEntity {
    public int itemType;
    public List<BannerBean> banners;

    public Banners(List<BannerBean> banners) {
        this.banners = banners;
        itemType = 5;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
