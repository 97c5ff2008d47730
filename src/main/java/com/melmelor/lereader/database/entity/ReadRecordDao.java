/*
 * Declares the read_record queries Room runs: insert a row, list a book's rows, fetch one by book
 * and chapter or the newest, update a row, and delete all rows or one book's rows.
 */
package com.melmelor.lereader.database.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 阅读记录
 */
@Dao
public interface ReadRecordDao {

    @Insert
    void insertRecord(ReadRecordEntity recordEntity);

    @Query("select * from read_record where bookId= :bookId")
    List<ReadRecordEntity> getAllRecord(int bookId);

    @Query("select * from read_record where bookId= :bookId and chapteId=:chapterId")
    ReadRecordEntity getChapterRecord(int bookId, int chapterId);

    /**
     * Returns null when the book has no rows. Descending update_at puts the newest first.
     */
    @Query("select * from read_record where bookId= :bookId order by update_at desc limit 1")
    ReadRecordEntity getLatestRecord(int bookId);

    @Update
    void updateRecordTime(ReadRecordEntity recordEntity);

    @Query("delete from read_record")
    void clearReadRecord();

    @Query("delete from read_record where bookId= :bookId")
    void clearOneReadRecord(int bookId);
}
