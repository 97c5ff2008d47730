/*
 * Holds one reading-history entry that Gson fills from JSON and Parcelable carries between Android
 * components. writeToParcel, the Parcel constructor and readFromParcel must handle the same eleven
 * values in the same order, because a Parcel carries no field names. The bookshelf flag lives in
 * an ObservableInt so bound views follow its changes. getReadProgress scales the stored progress
 * by 100 and rounds it.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;

public class ReadingHistoryBean implements Parcelable {

    @SerializedName(value = "read_time")
    private String readTime;

    @SerializedName(value = "author")
    private String author;

    @SerializedName(value = "chaptername")
    private String chaptername;

    @SerializedName(value = "book_url")
    private String bookUrl;

    /**
     * Changes made through set reach observers of this ObservableInt. It may be null, and
     * writeToParcel then records 0.
     */
    @SerializedName(value = "isbookshelf")
    private ObservableInt isbookshelf;

    /**
     * Despite its name, this holds the chapter id from the chapter_id key.
     */
    @SerializedName(value = "chapter_id")
    private int id;

    @SerializedName(value = "book_id")
    private int bookId;

    @SerializedName(value = "bookname")
    private String bookname;

    @SerializedName(value = "content")
    private String content;

    /**
     * Numeric reading time from read_timestamp, kept apart from the readTime string.
     */
    @SerializedName(value = "read_timestamp")
    private long timeStamp;

    @SerializedName(value = "read_scale")
    private float readProgress;


    public ReadingHistoryBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any mismatch would shift every
     * later value. It always makes a new ObservableInt, so a null flag written as 0 comes back as
     * 0, not null.
     */
    public ReadingHistoryBean(Parcel in) {
        readTime = in.readString();
        author = in.readString();
        chaptername = in.readString();
        bookUrl = in.readString();
        isbookshelf = new ObservableInt(in.readInt());
        id = in.readInt();
        bookId = in.readInt();
        bookname = in.readString();
        content = in.readString();
        timeStamp = in.readLong();
        readProgress = in.readFloat();
    }

    /**
     * Parcelable requires this creator: Android calls createFromParcel to rebuild an entry and
     * newArray to make typed arrays.
     */
    public static final Creator<ReadingHistoryBean> CREATOR = new Creator<ReadingHistoryBean>() {
        @Override
        public ReadingHistoryBean createFromParcel(Parcel in) {
            return new ReadingHistoryBean(in);
        }

        @Override
        public ReadingHistoryBean[] newArray(int size) {
            return new ReadingHistoryBean[size];
        }
    };

    public String getAuthor() {
        return author;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getBookname() {
        return bookname;
    }

    public String getChaptername() {
        return chaptername;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public ObservableInt getIsbookshelf() {
        return isbookshelf;
    }

    /**
     * 0.123456 becomes 1234.56 after both multiplications, Math.round gives 1235, and dividing by
     * 100 returns 12.35.
     */
    public float getReadProgress() {
        //对小数点后面两位进行四舍五入
        return ((float) Math.round(readProgress * 100 * 100)) / 100;
    }

    public String getReadTime() {
        return readTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Refills an existing instance in the constructor's order. It keeps the current ObservableInt
     * when there is one and calls set on it, so observers already attached see the new value.
     */
    public void readFromParcel(Parcel in) {
        readTime = in.readString();
        author = in.readString();
        chaptername = in.readString();
        bookUrl = in.readString();
        if (isbookshelf == null) {
            isbookshelf = new ObservableInt();
        }
        isbookshelf.set(in.readInt());
        id = in.readInt();
        bookId = in.readInt();
        bookname = in.readString();
        content = in.readString();
        timeStamp = in.readLong();
        readProgress = in.readFloat();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsbookshelf(ObservableInt isbookshelf) {
        this.isbookshelf = isbookshelf;
    }

    public void setReadProgress(float readProgress) {
        this.readProgress = readProgress;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(readTime);
        dest.writeString(author);
        dest.writeString(chaptername);
        dest.writeString(bookUrl);
        // A null flag is written as 0 so the int slot is always present and the reading side stays
        // aligned.
        dest.writeInt(isbookshelf == null ? 0 : isbookshelf.get());
        dest.writeInt(id);
        dest.writeInt(bookId);
        dest.writeString(bookname);
        dest.writeString(content);
        dest.writeLong(timeStamp);
        dest.writeFloat(readProgress);
    }
}
