/*
 * List row that pairs a section title with its books; setItemType remaps incoming types to the row
 * types that getItemType reports to the multi-item adapter.
 */
package com.melmelor.lereader.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DiscountBeans implements MultiItemEntity {

    public SectionTitleBean sectionTitleBean;
    public List<DiscoverBean> books;
    public int itemType;

    public DiscountBeans(SectionTitleBean sectionTitleBean, List<DiscoverBean> books) {
        this.sectionTitleBean = sectionTitleBean;
        this.books = books;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Maps 2 to 10, 3 to 11 and 4 to 12; any other value, such as 1 or 5, is stored unchanged.
     * Until this is called, itemType is 0.
     */
    public void setItemType(int tempType) {
        if(tempType == 2) {
            itemType = 10;
        } else if(tempType == 3) {
            itemType = 11;
        } else if(tempType == 4) {
            itemType = 12;
        } else {
            itemType = tempType;
        }
    }
}
