/*
 * Implements ReadContentCacheDao against read_content_cache: insert, update, delete by key and a
 * content lookup. Each write runs in its own transaction on the shared RoomDatabase, binding the
 * entity's book id, chapter id and content by position. The delete and the select use Room's
 * pooled statements, which are released in finally blocks so they return to the pool even when
 * SQLite throws.
 */
package com.melmelor.lereader.database.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadContentCacheDao_Impl implements ReadContentCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadContentCacheEntity> __insertionAdapterOfReadContentCacheEntity;

  private final EntityDeletionOrUpdateAdapter<ReadContentCacheEntity> __updateAdapterOfReadContentCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContent;

  public ReadContentCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadContentCacheEntity = new EntityInsertionAdapter<ReadContentCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes an insert for an existing bookId and chapterId pair overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `read_content_cache` (`bookId`,`chapterId`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadContentCacheEntity value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getChapterId());
        // The content column is NOT NULL with no default, so binding null here makes SQLite reject
        // the write with a constraint error.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__updateAdapterOfReadContentCacheEntity = new EntityDeletionOrUpdateAdapter<ReadContentCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 4 and 5 repeat the key in the WHERE clause. Both come from the same entity,
        // so the key columns are rewritten to their own values and only content changes. No
        // matching row means zero rows updated, not an error.
        return "UPDATE OR ABORT `read_content_cache` SET `bookId` = ?,`chapterId` = ?,`content` = ? WHERE `bookId` = ? AND `chapterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadContentCacheEntity value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getChapterId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getBookId());
        stmt.bindLong(5, value.getChapterId());
      }
    };
    this.__preparedStmtOfDeleteContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from read_content_cache where bookId=? and chapterId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertContent(final ReadContentCacheEntity record) {
    // Throws when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadContentCacheEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContent(final ReadContentCacheEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadContentCacheEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContent(final int bookId, final int chapterId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it;
    // it must be released below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapterId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed out again while
      // its delete is still open.
      __preparedStmtOfDeleteContent.release(_stmt);
    }
  }

  @Override
  public String findContent(final int bookId, final int chapterId) {
    final String _sql = "select content from read_content_cache where bookId=? and chapterId=?";
    // Borrows a pooled query sized for two bind arguments; release below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null comes back both when no row exists and when the column is NULL, so callers cannot
      // tell those cases apart; DatabaseService treats null like an empty string.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every bound value is an int or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
