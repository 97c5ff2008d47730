/*
 * Holds one message-centre entry as Gson reads it from JSON. A single flat class carries the
 * fields of several kinds of message, such as feedback and its reply, comment replies and likes,
 * links and recommended items, and type, messageType and pushType are plain ints whose values get
 * no meaning here. Fields the JSON leaves out keep Java defaults: 0 for ints, null for strings and
 * the list. Getters and setters only pass values through; nothing is validated or converted.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoBean {

    @SerializedName("message_id")
    private int messageId;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("message_type")
    private int messageType;
    @SerializedName("feedback_id")
    private int feedbackId;
    /**
     * Stored as the server's string; no parsing into a date or time type happens here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("feedback_content")
    private String feedbackContent;
    @SerializedName("remind")
    private int remind;
    /**
     * videoId, commentId and episodeId are strings while bookId, chapterId and userId are ints, so
     * comparisons must use matching types; a non-numeric value in an int field makes Gson fail the
     * whole parse.
     */
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("url")
    private String url;
    @SerializedName("push_type")
    private int pushType;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("chapter_id")
    private int chapterId;
    /**
     * cover and url are passed on as received; nothing here checks that they form a usable
     * address.
     */
    @SerializedName("cover")
    private String cover;
    @SerializedName("episode_id")
    private String episodeId;
    @SerializedName("statistic_id")
    private int statisticId;
    @SerializedName("second_page_source")
    private int secondPageSource;
    @SerializedName("target")
    private String target;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("content")
    private String content;
    /**
     * The reply and like fields from here down are filled only when the JSON carries them and stay
     * null otherwise, so callers must expect null for kinds of message that lack them.
     */
    @SerializedName("reply_user_name")
    private String replyUserName;
    @SerializedName("star_user_name")
    private String starUserName;
    @SerializedName("reply_feedback_content")
    private String replyFeedbackContent;
    @SerializedName("reply_content")
    private String replyContent;
    /**
     * Arrives as a string, not a number, so it needs parsing before any arithmetic.
     */
    @SerializedName("star_count")
    private String starCount;
    /**
     * The key "message_center_recommend_item" fills this list; it is null when the key is absent
     * and may also be empty.
     */
    @SerializedName("message_center_recommend_item")
    private List<RecommendBean> recommendBean;

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getPushType() {
        return pushType;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<RecommendBean> getRecommendBean() {
        return recommendBean;
    }

    public int getRemind() {
        return remind;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyFeedbackContent() {
        return replyFeedbackContent;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getSecondPageSource() {
        return secondPageSource;
    }

    public String getStarCount() {
        return starCount;
    }

    public String getStarUserName() {
        return starUserName;
    }

    public int getStatisticId() {
        return statisticId;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through getRecommendBean.
     */
    public void setRecommendBean(List<RecommendBean> recommendBean) {
        this.recommendBean = recommendBean;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyFeedbackContent(String replyFeedbackContent) {
        this.replyFeedbackContent = replyFeedbackContent;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setSecondPageSource(int secondPageSource) {
        this.secondPageSource = secondPageSource;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public void setStarUserName(String starUserName) {
        this.starUserName = starUserName;
    }

    public void setStatisticId(int statisticId) {
        this.statisticId = statisticId;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
