/*
 * Holds one integer is_show flag, read through getIsShow, with no setter.
 */
package com.melmelor.lereader.bean;

public class ShowBulkGuideBean {

    private int is_show;

    public int getIsShow() {
        return is_show;
    }
}
