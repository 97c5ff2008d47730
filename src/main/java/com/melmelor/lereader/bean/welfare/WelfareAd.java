/*
 * Wraps an ad unit id as a welfare-list row; getItemType returns 4, distinct from WelfareItem's 3
 * and WelfareTitle's 1.
 */
package com.melmelor.lereader.bean.welfare;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广告bean
 */
public class WelfareAd implements MultiItemEntity {

    private String unitId;

    public WelfareAd(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
