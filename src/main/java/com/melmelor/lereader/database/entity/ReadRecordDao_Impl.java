/*
 * Implements the read-record DAO over a single RoomDatabase. The constructor builds the insert and
 * update adapters and the two delete statements once, and every call reuses them. Each write runs
 * in its own transaction, so a failure rolls that write back. Each read takes a pooled query,
 * binds its arguments and runs it. It then copies the cursor columns into new ReadRecordEntity
 * objects and closes the cursor and releases the query in finally.
 */
package com.melmelor.lereader.database.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadRecordDao_Impl implements ReadRecordDao {
  // All transactions and queries in this class go through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadRecordEntity> __insertionAdapterOfReadRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ReadRecordEntity> __updateAdapterOfReadRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearReadRecord;

  private final SharedSQLiteStatement __preparedStmtOfClearOneReadRecord;

  public ReadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadRecordEntity = new EntityInsertionAdapter<ReadRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes inserting an existing (bookId, chapteId) pair throw a constraint error
        // instead of replacing the row. That error rolls back the transaction in insertRecord.
        return "INSERT OR ABORT INTO `read_record` (`bookId`,`chapteId`,`position`,`update_at`,`page_position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecordEntity value) {
        stmt.bindLong(1, value.bookId);
        stmt.bindLong(2, value.chapteId);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.update_at);
        stmt.bindLong(5, value.page_position);
      }
    };
    this.__updateAdapterOfReadRecordEntity = new EntityDeletionOrUpdateAdapter<ReadRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1–5 set every column and 6–7 find the row by its composite key. So this
        // rewrites position, page_position and update_at of an existing row, not only the time. A
        // key with no row updates nothing and raises no error.
        return "UPDATE OR ABORT `read_record` SET `bookId` = ?,`chapteId` = ?,`position` = ?,`update_at` = ?,`page_position` = ? WHERE `bookId` = ? AND `chapteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecordEntity value) {
        stmt.bindLong(1, value.bookId);
        stmt.bindLong(2, value.chapteId);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.update_at);
        stmt.bindLong(5, value.page_position);
        // The WHERE values come from the same entity as the SET values, so the key columns are
        // rewritten to themselves. Example: bookId 3 and chapteId 7 give SET bookId=3, chapteId=7
        // … WHERE bookId=3 AND chapteId=7.
        stmt.bindLong(6, value.bookId);
        stmt.bindLong(7, value.chapteId);
      }
    };
    // Compiled delete statements kept for reuse. Each delete method acquires one and gives it back
    // with release.
    this.__preparedStmtOfClearReadRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from read_record";
        return _query;
      }
    };
    this.__preparedStmtOfClearOneReadRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from read_record where bookId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecord(ReadRecordEntity recordEntity) {
    // Room's thread check, made before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadRecordEntity.insert(recordEntity);
      // Reached only if the insert did not throw. Without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecordTime(ReadRecordEntity recordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once, bound from this entity.
      __updateAdapterOfReadRecordEntity.handle(recordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearReadRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction. So the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReadRecord.acquire();
    __db.beginTransaction();
    try {
      // Removes the rows of every book. An empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReadRecord.release(_stmt);
    }
  }

  @Override
  public void clearOneReadRecord(int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOneReadRecord.acquire();
    int _argIndex = 1;
    // The statement's one placeholder is the book id. It is bound before the transaction opens. A
    // book with no rows deletes nothing.
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOneReadRecord.release(_stmt);
    }
  }

  @Override
  public List<ReadRecordEntity> getAllRecord(int bookId) {
    final String _sql = "select * from read_record where bookId= ?";
    // Pooled query with room for one argument. It is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result. A
      // renamed column fails here instead of reading the wrong data.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapteId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapteId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfPagePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "page_position");
      // Sized to the row count. With no rows the method returns an empty list, never null.
      final List<ReadRecordEntity> _result = new ArrayList<ReadRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadRecordEntity _item;
        _item = new ReadRecordEntity();
        _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.chapteId = _cursor.getInt(_cursorIndexOfChapteId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        // update_at is the only long column. The other columns are read as int.
        _item.update_at = _cursor.getLong(_cursorIndexOfUpdateAt);
        _item.page_position = _cursor.getInt(_cursorIndexOfPagePosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadRecordEntity getChapterRecord(int bookId, int chapterId) {
    final String _sql = "select * from read_record where bookId= ? and chapteId=?";
    // bookId and chapteId form the primary key, so at most one row can match these two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapteId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapteId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfPagePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "page_position");
      final ReadRecordEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadRecordEntity();
        _result.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.chapteId = _cursor.getInt(_cursorIndexOfChapteId);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.update_at = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.page_position = _cursor.getInt(_cursorIndexOfPagePosition);
      } else {
        // moveToFirst is false when no row matches, so callers get null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadRecordEntity getLatestRecord(int bookId) {
    // Sorting by update_at descending and keeping one row gives the newest record. Example: rows
    // with update_at 100 and 250 return the 250 row. With equal values, SQLite may return either
    // row.
    final String _sql = "select * from read_record where bookId= ? order by update_at desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapteId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapteId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final int _cursorIndexOfPagePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "page_position");
      final ReadRecordEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadRecordEntity();
        _result.bookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.chapteId = _cursor.getInt(_cursorIndexOfChapteId);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.update_at = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.page_position = _cursor.getInt(_cursorIndexOfPagePosition);
      } else {
        // A book with no records yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to int or long, so no type converter is needed.
    return Collections.emptyList();
  }
}
