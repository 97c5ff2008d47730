/*
 * Header row in the welfare list: a WelfareItem subclass with public title and icon fields,
 * reporting item type 1 instead of 3.
 */
package com.melmelor.lereader.bean.welfare;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 大标题bean
 */
public class WelfareTitle extends WelfareItem implements MultiItemEntity {

    public String title;
    public int icon;

    public WelfareTitle() {}

    public WelfareTitle(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
