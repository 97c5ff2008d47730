/*
 * Holds one recommended book as Gson maps it from JSON, read back through plain getters and
 * setters with no derived values. Flags and counts arrive as int rather than boolean. Two fields
 * keep their snake_case JSON spelling in their Java names and accessors.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class RecommendBookBean {

    @SerializedName("author")
    private String author;

    @SerializedName("book_id")
    private int bookId;

    @SerializedName("boutique_recommend")
    private int boutiqueRecommend;

    @SerializedName("book_name")
    private String bookName;

    @SerializedName("book_url")
    private String bookUrl;

    @SerializedName("book_status")
    private int bookStatus;

    /**
     * The Java name repeats the JSON key, so the accessors are getBook_relation and
     * setBook_relation.
     */
    @SerializedName("book_relation")
    private String book_relation;

    /**
     * Flag kept as the int that was sent, so callers compare numbers rather than test a boolean.
     */
    @SerializedName("is_erotica")
    private int isErotica;

    /**
     * Same snake_case naming as book_relation, giving getBook_type and setBook_type.
     */
    @SerializedName("book_type")
    private String book_type;

    /**
     * Gson matches serialized names case-sensitively, so only a key spelled is_Mtl, with a capital
     * M, fills this field.
     */
    @SerializedName("is_Mtl")
    private int isMtl;

    @SerializedName("description")
    private String description;

    @SerializedName("read_num")
    private int readNum;

    @SerializedName("words")
    private int words;

    public String getAuthor() {
        return author;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getBook_relation() {
        return book_relation;
    }

    public String getBook_type() {
        return book_type;
    }

    public int getBoutiqueRecommend() {
        return boutiqueRecommend;
    }

    public String getDescription() {
        return description;
    }

    public int getIsErotica() {
        return isErotica;
    }

    public int getIsMtl() {
        return isMtl;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getWords() {
        return words;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setBook_relation(String book_relation) {
        this.book_relation = book_relation;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public void setBoutiqueRecommend(int boutiqueRecommend) {
        this.boutiqueRecommend = boutiqueRecommend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsErotica(int isErotica) {
        this.isErotica = isErotica;
    }

    public void setIsMtl(int isMtl) {
        this.isMtl = isMtl;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setWords(int words) {
        this.words = words;
    }
}
