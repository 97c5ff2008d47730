package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The outside link row of the profile screen: its title and the page it opens.
 */
public class LetterluxTabBean {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
