/*
 * Parcelable holder for app and API details: version code and name, API version, package name,
 * base API address and language. writeToParcel and WebInfoBean(Parcel) handle the six fields in
 * one fixed order, and CREATOR wraps that constructor for unparcelling. The setters accept any
 * value, including null.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebInfoBean implements Parcelable {

    /**
     * Defaults are 0 and empty strings, so a bean built with the no-arg constructor and never
     * filled returns non-null strings.
     */
    int versionCode = 0;
    String versionName = "";

    String apiVersion = "";
    String packageName = "";
    String baseApi = "";
    String language = "";

    public WebInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getBaseApi() {
        return baseApi;
    }

    public String getLanguage() {
        return language;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBaseApi(String baseApi) {
        this.baseApi = baseApi;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * The order must match WebInfoBean(Parcel) exactly; a field added to one must be added at the
     * same position in the other, or later fields are read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.apiVersion);
        dest.writeString(this.packageName);
        dest.writeString(this.baseApi);
        dest.writeString(this.language);
    }

    /**
     * A string that was null when written comes back null rather than the empty default, because
     * readString restores null.
     */
    public WebInfoBean(Parcel in) {
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.apiVersion = in.readString();
        this.packageName = in.readString();
        this.baseApi = in.readString();
        this.language = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android looks it up by this exact name.
     */
    public static final Parcelable.Creator<WebInfoBean> CREATOR = new Parcelable.Creator<WebInfoBean>() {
        @Override
        public WebInfoBean createFromParcel(Parcel source) {
            return new WebInfoBean(source);
        }

        @Override
        public WebInfoBean[] newArray(int size) {
            return new WebInfoBean[size];
        }
    };

}
