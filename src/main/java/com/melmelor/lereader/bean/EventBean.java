/*
 * An event as read from JSON by Gson and passed between screens as a Parcelable. The Parcel
 * constructor and writeToParcel handle the ten fields in one fixed order: id, target, url, bookId,
 * chapterId, popupUrl, icon, title, description, isRead.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An event (campaign) shown to readers as a dialog; target and its book, chapter or url say
 * where its button leads.
 */
public class EventBean implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("target")
    public String target;
    @SerializedName("url")
    public String url;
    @SerializedName("book_id")
    public int bookId;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("popup_url")
    public String popupUrl;
    @SerializedName("icon")
    public String icon;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("is_read")
    public int isRead;

    public EventBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; a swap would put strings into the wrong
     * fields or misread ints.
     */
    protected EventBean(Parcel in) {
        id = in.readString();
        target = in.readString();
        url = in.readString();
        bookId = in.readInt();
        chapterId = in.readInt();
        popupUrl = in.readString();
        icon = in.readString();
        title = in.readString();
        description = in.readString();
        isRead = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Whether the event is shown inside the reader.
     */
    public boolean isRead() {
        // Only 1 counts; 0, 2 or any other value gives false.
        return isRead == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes requires the same change in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(target);
        dest.writeString(url);
        dest.writeInt(bookId);
        dest.writeInt(chapterId);
        dest.writeString(popupUrl);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(description);
        // Written as the raw int, so values other than 0 and 1 survive the round trip.
        dest.writeInt(isRead);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no flags.
        return 0;
    }

    /**
     * Used by Parcel and Bundle reads to rebuild events through the protected constructor.
     */
    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            return new EventBean(in);
        }

        @Override
        public EventBean[] newArray(int size) {
            // Slots stay null until filled.
            return new EventBean[size];
        }
    };
}
