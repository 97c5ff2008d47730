/*
 * Room DAO that reads, writes and deletes cached chapter text, each row addressed by bookId and
 * chapterId together.
 */
package com.melmelor.lereader.database.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReadContentCacheDao {

    @Query("select content from read_content_cache where bookId=:bookId and chapterId=:chapterId")
    fun findContent(bookId: Int, chapterId: Int): String

    @Update
    fun updateContent(entity: ReadContentCacheEntity)

    /**
     * REPLACE overwrites a row with the same key pair, unlike updateContent, which only changes
     * existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(entity: ReadContentCacheEntity)

    @Query("delete from read_content_cache where bookId=:bookId and chapterId=:chapterId")
    fun deleteContent(bookId: Int, chapterId: Int)
}
