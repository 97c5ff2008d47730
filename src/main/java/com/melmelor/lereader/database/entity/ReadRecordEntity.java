/*
 * Holds one reading-progress row per book and chapter. The composite key (bookId, chapteId) makes
 * a second insert of the same pair fail. position, page_position and update_at hold the saved
 * state.
 */
package com.melmelor.lereader.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * 该表核心作用于记录书籍阅读记录
 */
@Entity(tableName = "read_record",primaryKeys = {"bookId","chapteId"})
public class ReadRecordEntity {

    // Public because the DAO implementation reads and writes these fields directly, not through
    // the accessors.
    public int bookId;
    public int chapteId;
    @ColumnInfo(name = "position")
    public int position;
    // getLatestRecord treats the row with the largest value here as a book's newest.
    @ColumnInfo(name = "update_at")
    public long update_at;
    @ColumnInfo(name = "page_position")
    public int page_position;

    public int getBookId() {
        return bookId;
    }

    public int getChapteId() {
        return chapteId;
    }

    public int getPage_position() {
        return page_position;
    }

    public int getPosition() {
        return position;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapteId(int chapteId) {
        this.chapteId = chapteId;
    }

    public void setPage_position(int page_position) {
        this.page_position = page_position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }
}
