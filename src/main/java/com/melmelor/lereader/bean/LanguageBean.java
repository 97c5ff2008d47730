/*
 * Holds one selectable language: a display name, a real name and a code, with an observable
 * selection flag set from the constructor so bound views follow changes.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableBoolean;

public class LanguageBean {
    public String name;
    public String realName;
    public String code;
    public ObservableBoolean isSelect=new ObservableBoolean();

    public LanguageBean(String name,String realName,String code,boolean isSelect){
        this.name=name;
        this.realName=realName;
        this.code=code;
        this.isSelect.set(isSelect);
    }
}
