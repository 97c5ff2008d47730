/*
 * Holds one recommendation record that Gson maps from JSON into public fields.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendBean {

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("id")
    public int id;

    @SerializedName("message_center_recommend_id")
    public int messageCenterRecommendId;

    /**
     * Raw List, so Gson takes element types from the JSON itself: numbers come back as Double and
     * objects as LinkedTreeMap.
     */
    @SerializedName("params")
    public List params;

    @SerializedName("target")
    public String target;

    @SerializedName("title")
    public String title;

    @SerializedName("updated_at")
    public String updatedAt;
}
