package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the discover screen; type is one of the {@link TabId} types or a custom tab.
 */
public class HomeTabBean {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;

    public HomeTabBean(String name, int id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
