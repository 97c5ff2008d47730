/*
 * Read-only record of an app update entry, filled by Gson from the named keys. It has getters but
 * no setters or constructor, so its values come only from parsing or reflection.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateInfoBean {

    @SerializedName("id")
    private int id;
    @SerializedName("version")
    private String version;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private int type;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Stored as an int, not a boolean, so callers compare it against a number.
     */
    @SerializedName("is_force")
    private int isForce;
    @SerializedName("upgrade_url")
    private String upgradeUrl;
    @SerializedName("app_type")
    private int appType;
    /**
     * A whole number, unlike the text in version, so it can be compared with plain int operators.
     */
    @SerializedName("version_num")
    private int versionNum;

    public int getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public int getAppType() {
        return appType;
    }

    public int getVersionNum() {
        return versionNum;
    }
}
