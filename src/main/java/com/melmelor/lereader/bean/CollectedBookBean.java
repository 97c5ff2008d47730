/*
 * Pairs a book id, fixed by the constructor and changeable through a setter, with its chapter
 * list, which stays null until setBookChapterList is called.
 */
package com.melmelor.lereader.bean;

import java.util.List;

public class CollectedBookBean {

    private int book_id;

    private List<IndexBean> bookChapterList;

    public CollectedBookBean(int book_id) {
        this.book_id = book_id;
    }

    public List<IndexBean> getBookChapterList() {
        return bookChapterList;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBookChapterList(List<IndexBean> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }
}
