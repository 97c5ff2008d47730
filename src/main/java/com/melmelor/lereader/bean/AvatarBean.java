/*
 * Holds two string lists read from JSON. Both start empty, so an object built without those keys
 * iterates as empty.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvatarBean implements Serializable {
    @SerializedName("avatar")
    public List<String> avatar = new ArrayList<>();//图片链接
    @SerializedName("nickname")
    public List<String> nickname = new ArrayList<>();//昵称
}
