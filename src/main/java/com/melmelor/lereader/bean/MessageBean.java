/*
 * Describes one message-center entry that Gson parses from JSON. getItemType picks the list view
 * type: the three feedback and comment types use their own message type codes, and all other
 * messages use showStyle. getUiTitle and getUiSubTitle build the text shown on screen from info
 * for those same three types, and fall back to title for the rest. getCreatedAt formats
 * createdTimestamp rather than returning the raw created_at string.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.AppUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {

    @SerializedName("message_type")
    private int messageType;

    @SerializedName("message_center_recommend_id")
    private int messageCenterRecommendId;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("cover")
    private String cover;

    @SerializedName("show_style")
    private int showStyle;

    @SerializedName("target")
    private String target;

    @SerializedName("book_id")
    private int bookId;

    @SerializedName("chapter_id")
    private int chapterId;

    @SerializedName("comment_id")
    private int commentId;

    @SerializedName("user_id")
    private int userId;

    /**
     * An ObservableInt, so a bound unread marker can change when the read state is set.
     */
    @SerializedName("is_read")
    public ObservableInt isRead;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_timestamp")
    private long createdTimestamp;

    @SerializedName("info")
    private InfoBean info;

    /**
     * Message type codes compared against messageType. Codes 4 to 6 are also returned directly as
     * adapter view types.
     */
    public static final int MESSAGE_ACTIVE = 1;
    public static final int MESSAGE_SYSTEM = 2;
    public static final int MESSAGE_CUSTOM = 3;
    public static final int MESSAGE_FEEDBACK = 4;
    public static final int MESSAGE_COMMENT_LIKED = 5;
    public static final int MESSAGE_COMMENT_REPLY = 6;

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }


    public String getCover() {
        return cover;
    }

    /**
     * Ignores the createdAt string. It formats createdTimestamp through TimeUtils, so the
     * displayed time depends only on the timestamp.
     */
    public String getCreatedAt() {
        return TimeUtils.getMessageTimeByString(createdTimestamp);
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public int getId() {
        return id;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * For example, messageType 5 gives view type 5, while messageType 1 with showStyle 2 gives 2.
     * A showStyle of 4, 5 or 6 therefore maps to the same view type as feedback, a like or a
     * reply.
     */
    @Override
    public int getItemType() {
        if (messageType == MESSAGE_FEEDBACK || messageType == MESSAGE_COMMENT_LIKED || messageType == MESSAGE_COMMENT_REPLY) {
            return messageType;
        } else {
            return showStyle;
        }
    }

    public int getMessageCenterRecommendId() {
        return messageCenterRecommendId;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For the feedback, like and reply types this reads info, so info must be set for them.
     */
    public String getUiSubTitle() {
        if (messageType == MESSAGE_FEEDBACK) {
            return Utils.getApp().getString(R.string.reader) + " " + info.getReplyFeedbackContent();
        } else if (messageType == MESSAGE_COMMENT_LIKED) {
            // Star user names arrive as a single comma-joined string. "a,b,c" splits into 3 parts
            // and uses the "more" text with 3 filled in, while "a" gives 1 part and uses the
            // single-liker text.
            if (info.getStarUserName().split(",").length > 1) {
                return String.format(Utils.getApp().getString(R.string.comment_likees_more), String.valueOf(info.getStarUserName().split(",").length));
            } else {
                return Utils.getApp().getString(R.string.comment_likees_one);
            }

        } else if (messageType == MESSAGE_COMMENT_REPLY) {
            return Utils.getApp().getString(R.string.reader) + " " + info.getReplyContent();
        } else {
            return title;
        }
    }

    /**
     * For likes this shows the raw comma-joined liker names, and for replies the name of the user
     * who replied.
     */
    public String getUiTitle() {
        if (messageType == MESSAGE_FEEDBACK) {
            return AppUtils.getAppName() + " " + Utils.getApp().getString(R.string.customer_service);
        } else if (messageType == MESSAGE_COMMENT_LIKED) {
            return info.getStarUserName();
        } else if (messageType == MESSAGE_COMMENT_REPLY) {
            return info.getReplyUserName();
        } else {
            return title;
        }

    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * getCreatedAt does not read this value.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMessageCenterRecommendId(int messageCenterRecommendId) {
        this.messageCenterRecommendId = messageCenterRecommendId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
