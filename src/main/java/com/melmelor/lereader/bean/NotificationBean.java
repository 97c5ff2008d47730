/*
 * Carries a notification's book and chapter target, filled by Gson, and implements Parcelable so
 * it can travel between Android components. writeToParcel writes eight values in a fixed order,
 * and both the Parcel constructor and readFromParcel read them back in that same order: id,
 * bookId, chapterId, content, bookUrl, bookName, chapterName, type. Adding or reordering a field
 * means changing all three places together, or the values read back will land in the wrong fields.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("chapter_id")
    private int chapterId;
    @SerializedName("content")
    private String content;
    @SerializedName("book_url")
    private String bookUrl;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("chapter_name")
    private String chapterName;
    private int type;

    /**
     * Gives Gson and callers an empty instance to fill through the setters.
     */
    public NotificationBean() {
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Refills an existing instance instead of creating a new one, using the same read order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        bookId = in.readInt();
        chapterId = in.readInt();
        content = in.readString();
        bookUrl = in.readString();
        bookName = in.readString();
        chapterName = in.readString();
        type = in.readInt();
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The order of these writes is the parcel format that the readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bookId);
        dest.writeInt(chapterId);
        dest.writeString(content);
        dest.writeString(bookUrl);
        dest.writeString(bookName);
        dest.writeString(chapterName);
        dest.writeInt(type);
    }

    /**
     * Android rebuilds instances from a parcel through this static CREATOR, which delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NotificationBean> CREATOR = new Parcelable.Creator<NotificationBean>() {
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }

    };

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    public NotificationBean(Parcel in) {
        id = in.readInt();
        bookId = in.readInt();
        chapterId = in.readInt();
        content = in.readString();
        bookUrl = in.readString();
        bookName = in.readString();
        chapterName = in.readString();
        type = in.readInt();
    }

}
