/*
 * Holds one book entry as Gson maps it from JSON, plus UI-only fields that list code fills in.
 * Chapter text arrives in content as Base64 of RSA-encrypted bytes. getContent decrypts it on
 * every call and reads the public key from the app's assets each time, so a caller that needs the
 * text more than once should keep the result. getItemType gives the multi-type list adapter a
 * layout type and falls back to type 1.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.ConvertUtils;
import com.melmelor.lereader.util.ResourceUtils;
import com.melmelor.lereader.util.rsa.Base64Utils;
import com.melmelor.lereader.util.rsa.RSAProvider;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GenresBean implements MultiItemEntity{

    /**
     * Gson fills this from either "id" or "book_id", whichever key the JSON carries.
     */
    @SerializedName(value = "id",alternate = "book_id")
    private int bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_type")
    private String bookType;
    @SerializedName("book_url")
    private String bookUrl;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("author")
    private String author;
    @SerializedName("words")
    private int words;
    @SerializedName("description")
    private String description;
    @SerializedName("next_chapter_id")
    private int nextChapterId;
    /**
     * Public and read directly; it maps from the JSON key "isMtl".
     */
    @SerializedName("isMtl")
    public int isAI;
    @SerializedName("content")
    private String content;

    /**
     * Accepts either "isBookShelf" or "is_book_shelf"; being observable, bound views refresh when
     * its value is set.
     */
    @SerializedName(value = "isBookShelf",alternate = "is_book_shelf")
    public ObservableInt isBookShelf = new ObservableInt();

    //ui专用字段
    public String module;
    public int index;
    public int itemType;
    public boolean selected;
    public int startColor;
    public int endColor;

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

    public String getChapterName() {
        return chapterName;
    }

    public String getAuthor() {
        return author;
    }

    public int getWords() {
        return words;
    }

    public String getDescription() {
        return description;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    /**
     * Returns the decrypted text, not the stored field; setContent takes the encrypted form.
     */
    public String getContent() {
        return decryptContent(content);
    }

    /**
     * Base64-decodes the input, decrypts it with the PEM public key, turns the bytes into a
     * String, then expands escapes. Any exception along the way is swallowed and the initial empty
     * result is returned, so a missing key file or bad input shows up as no text.
     */
    private String decryptContent(String content){
        String result = "";
        try{
            String pulicKeyString = ResourceUtils.readAssets2String("rsa_public_key.pem");
            byte[] data = RSAProvider.decryptPublicKey(Base64Utils.decode(content),pulicKeyString);
            result = ConvertUtils.bytes2String(data);
            // The regex matches a literal backslash followed by n, so the two characters \n in
            // "a\nb" become two real newlines, leaving a blank line between "a" and "b".
            result = result.replaceAll("\\\\n","\n\n");
        }catch (Exception e){
        }
        return result;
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

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        // Zero or negative maps to 1, so a bean whose itemType was never set reports type 1.
        return itemType > 0 ? itemType : 1;
    }
}
