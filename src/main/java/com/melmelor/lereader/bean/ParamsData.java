/*
 * Gson-mapped navigation parameters: a target plus book and chapter ids, with no other logic.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class ParamsData {

    @SerializedName("target")
    private String target;

    /**
     * Held as a String, as chapterId is, so callers must parse it before using it as a number,
     * unlike the int ids in the other beans.
     */
    @SerializedName("book_id")
    private String bookId;

    @SerializedName("chapter_id")
    private String chapterId;

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getTarget() {
        return target;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
