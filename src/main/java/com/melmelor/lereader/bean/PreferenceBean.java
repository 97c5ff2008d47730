/*
 * Holds one genre's id and name, and can travel between Android components inside a Parcel.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reading preference (genre) the user can pick on the profile screen.
 */
public class PreferenceBean implements Parcelable {
    public int id;
    public String name;

    public PreferenceBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, id first and then name. Changing
     * the order on one side only would shift every later read.
     */
    protected PreferenceBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild a single instance or an empty array from a Parcel. The entry's
     * only state comes from PreferenceBean(Parcel).
     */
    public static final Creator<PreferenceBean> CREATOR = new Creator<PreferenceBean>() {
        @Override
        public PreferenceBean createFromParcel(Parcel in) {
            return new PreferenceBean(in);
        }

        @Override
        public PreferenceBean[] newArray(int size) {
            return new PreferenceBean[size];
        }
    };
}
