/*
 * Adds a mutable selected flag, false by default, to the data inherited from DiscoverBean.
 */
package com.melmelor.lereader.bean;

public class BookCoverBean extends DiscoverBean{
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
