/*
 * One selectable comment option holding its label, its position index and an observable selected
 * flag that the caller passes in.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableBoolean;

public class CommentOptionBean {

    public String name;
    public ObservableBoolean isSelect;
    public int index;

    public CommentOptionBean(String name, ObservableBoolean isSelect, int index) {
        this.name = name;
        this.isSelect = isSelect;
        this.index = index;
    }
}
