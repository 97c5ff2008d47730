/*
 * One feedback entry holding the user's content, contact, images and time, plus the answer, its
 * time and the reply images. Gson parses it, and it travels between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel must all use one field
 * order: img, answer, contact, content, feedbackTime, answerTime, replyImage. Changing that order
 * in one place without the others shifts every value after the change. Gson can use the no-arg
 * constructor, and setters fill fields afterwards.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackBean implements Parcelable {

    @SerializedName("answer")
    private String answer;
    @SerializedName("answer_time")
    private String answerTime;
    @SerializedName("contact")
    private String contact;
    @SerializedName("content")
    private String content;
    @SerializedName("feedback_time")
    private String feedbackTime;
    @SerializedName("img")
    private List<String> img;
    @SerializedName("reply_image")
    private List<String> replyImage;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * Returns the url at pos, or an empty string when img is null or pos is out of range, since
     * both throw inside the try; for example, pos 3 on a two-item list gives an empty string.
     */
    public String getImgUrl(int pos) {
        try {
            return img.get(pos);
        } catch (Exception e) {
            return "";
        }
    }

    public List<String> getReplyImage() {
        return replyImage;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setReplyImage(List<String> replyImage) {
        this.replyImage = replyImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written with writeStringList so the reader can rebuild them with
        // createStringArrayList; a null list is written as null and read back as null.
        dest.writeStringList(this.img);
        dest.writeString(this.answer);
        dest.writeString(this.contact);
        dest.writeString(this.content);
        dest.writeString(this.feedbackTime);
        dest.writeString(this.answerTime);
        dest.writeStringList(this.replyImage);
    }

    public FeedbackBean() {
    }

    /**
     * Refills an existing instance from a Parcel with the same steps as the Parcel constructor;
     * keep both in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.img = source.createStringArrayList();
        this.answer = source.readString();
        this.contact = source.readString();
        this.content = source.readString();
        this.feedbackTime = source.readString();
        this.answerTime = source.readString();
        this.replyImage = source.createStringArrayList();
    }

    public FeedbackBean(Parcel in) {
        this.img = in.createStringArrayList();
        this.answer = in.readString();
        this.contact = in.readString();
        this.content = in.readString();
        this.feedbackTime = in.readString();
        this.answerTime = in.readString();
        this.replyImage = in.createStringArrayList();
    }

    /**
     * Android uses this to recreate instances, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new FeedbackBean(source);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };
}
