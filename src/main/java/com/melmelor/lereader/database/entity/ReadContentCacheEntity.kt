package com.melmelor.lereader.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one cached text per chapter of each book.
 */
@Entity(tableName = "read_content_cache", primaryKeys = ["bookId", "chapterId"])
data class ReadContentCacheEntity(
    val bookId: Int,
    val chapterId: Int,
    @ColumnInfo(name = "content") val content: String
)
