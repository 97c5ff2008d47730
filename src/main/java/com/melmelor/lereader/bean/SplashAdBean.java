/*
 * Holds one splash ad record that Gson fills from the named JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes twelve fields in a fixed order, and
 * both the Parcel constructor, which CREATOR uses, and readFromParcel read them back in that same
 * order. displayTime and tempIndex are not in the parcel, so a copy rebuilt from a parcel has both
 * at 0.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SplashAdBean implements Parcelable {
    /**
     * Lets Android rebuild instances through the Parcel constructor and allocate typed arrays of
     * them.
     */
    public static final Creator<SplashAdBean> CREATOR = new Creator<SplashAdBean>() {
        @Override
        public SplashAdBean createFromParcel(Parcel source) {
            return new SplashAdBean(source);
        }

        @Override
        public SplashAdBean[] newArray(int size) {
            return new SplashAdBean[size];
        }
    };

    @SerializedName("img")
    private String img;
    @SerializedName("show_time")
    private int showTime;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("supply")
    private String supply;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    private String target;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("chapter_id")
    private int chapterId;
    private String url;
    private long displayTime;
    private int tempIndex;

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public int getTempIndex() {
        return this.tempIndex;
    }

    public void setTempIndex(int index) {
        this.tempIndex = index;
    }

    public SplashAdBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, int, string, int, string,
     * long, long, string, int, int, string. Reordering either side shifts every later field and
     * reads the wrong types.
     */
    public SplashAdBean(Parcel source) {
        this.img = source.readString();
        this.showTime = source.readInt();
        this.id = source.readInt();
        this.title = source.readString();
        this.type = source.readInt();
        this.supply = source.readString();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.target = source.readString();
        this.bookId = source.readInt();
        this.chapterId = source.readInt();
        this.url = source.readString();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getImg() {
        return img;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getSupply() {
        return supply;
    }

    public String getTarget() {
        return target;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor and readFromParcel, so a new field
     * must go at the same position in all three. A null string is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.showTime);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.supply);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.target);
        dest.writeInt(this.bookId);
        dest.writeInt(this.chapterId);
        dest.writeString(this.url);
    }

    /**
     * Performs the same reads as the Parcel constructor but refills an existing instance. The
     * parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.img = source.readString();
        this.showTime = source.readInt();
        this.id = source.readInt();
        this.title = source.readString();
        this.type = source.readInt();
        this.supply = source.readString();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.target = source.readString();
        this.bookId = source.readInt();
        this.chapterId = source.readInt();
        this.url = source.readString();
    }
}
