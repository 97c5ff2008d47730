/*
 * Book entry parsed by Gson for list rows, holding ids, names, chapter info, discount and shelf
 * state. Content arrives encrypted and is only decoded when getContent is called, so each call
 * repeats the asset read and the RSA decryption. Two getters adjust raw values: getItemType
 * substitutes a default row type, and getIsAI can report 0 for books with no discount.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.ConvertUtils;
import com.melmelor.lereader.util.ResourceUtils;
import com.melmelor.lereader.util.rsa.Base64Utils;
import com.melmelor.lereader.util.rsa.RSAProvider;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DiscoverBean implements MultiItemEntity {

    /**
     * Filled from either the id key or the book_id key, so the same class parses both response
     * shapes.
     */
    @SerializedName(alternate = {"book_id"}, value = "id")
    private int bookId;
    @SerializedName(value = "words")
    private int words;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "book_name")
    private String bookName;
    @SerializedName(value = "author")
    private String author;
    @SerializedName(value = "book_url")
    private String bookUrl;
    @SerializedName(value = "next_chapter_id")
    private int nextChapterId;
    @SerializedName(value = "book_type")
    private String bookType;
    @SerializedName(value = "chapter_id")
    private int chapterId;
    @SerializedName(value = "chapter_name")
    private String chapterName;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "discount_rate")
    public int discountRate;
    @SerializedName(value = "subscript_type")
    public SubscriptType mSubscriptType;
    @SerializedName(value = "sort_id")
    private int sortId;

    /**
     * Read from the JSON key isMtl; getIsAI may report 0 in place of this raw value.
     */
    @SerializedName(value = "isMtl")
    public int isAI;

    /**
     * Accepts isBookShelf or is_book_shelf. It starts as a fresh ObservableInt holding 0, so a
     * binding has something to observe when both keys are absent.
     */
    @SerializedName(alternate = "is_book_shelf", value = "isBookShelf")
    public ObservableInt isBookShelf = new ObservableInt();
    /**
     * This field and the five below it carry no annotation; Gson fills them only from keys with
     * the same names, and otherwise they keep their defaults until assigned.
     */
    public int index;
    public int itemType;
    public boolean selected;

    public int startColor;
    public int endColor;
    public String module;

    @Override
    public int getItemType() {
        // A value of 0 or below means unset, so row type 1 is used; for example, itemType 3 stays
        // 3 and itemType 0 becomes 1.
        return itemType > 0 ? itemType : 1;
    }

    public String getAuthor() {
        return author;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookType() {
        return bookType;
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
        // Decrypts on every call and returns an empty string whenever decoding or decryption
        // throws, so callers never get the encrypted text back.
        return decryptContent(content);
    }

    // Base64-decodes the content and decrypts it with the bundled RSA public key; returns "" on failure
    private String decryptContent(String content) {
        String response = "";
        try {
            String publicKey = ResourceUtils.readAssets2String("rsa_public_key.pem");
            byte[] b1 = Base64Utils.decode(content);
            byte[] b4 = RSAProvider.decryptPublicKey(b1, publicKey);
            response = ConvertUtils.bytes2String(b4);
            // The regex matches a literal backslash followed by n and turns each one into two
            // newlines; for example, a backslash-n pair between a and b becomes a, an empty line,
            // then b.
            response = response.replaceAll("\\\\n", "\n\n");
        }  catch (Exception e) {

        }
        return response;
    }

    public int getIsAI() {
        // Only the pair discountRate 0 with isAI 1 is rewritten to 0. For example, discountRate 20
        // with isAI 1 returns 1, and discountRate 0 with isAI 2 returns 2.
        if(discountRate == 0 && isAI == 1) {
            return 0;
        }
        return isAI;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public String getDescription() {
        return description;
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

    public void setBookType(String bookType) {
        this.bookType = bookType;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setWords(int words) {
        this.words = words;
    }
}
