/*
 * Implements AppDatabase on Room's runtime: it creates, opens, checks and clears a SQLite schema
 * of two tables, read_record and read_content_cache, each keyed by book and chapter ids.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create the tables, drop them
 * for destructive migration, validate the stored schema against the expected one and start the
 * invalidation tracker on open. The two DAO getters each hand out one lazily built DAO bound to
 * this database, and clearAllTables wipes both tables in one transaction.
 */
package com.melmelor.lereader.database.entity;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in readRecordDao sees a fully published DAO; the same
  // holds for the cache DAO field below.
  private volatile ReadRecordDao _readRecordDao;

  private volatile ReadContentCacheDao _readContentCacheDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 5. RoomOpenHelper compares this with the file's stored version to decide
    // whether to create, migrate, or drop and recreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary keys make each chapter row unique per book, so a second insert of the
        // same id pair hits the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_record` (`bookId` INTEGER NOT NULL, `chapteId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `page_position` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `chapteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_content_cache` (`bookId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`bookId`, `chapterId`))");
        // The master table holds the identity hash that RoomOpenHelper checks on later opens; it
        // matches the first hash string passed to the helper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e541ca30b2e5016bdc26f6175ca3f328')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, after which Room recreates the tables, so every reading
        // record and cached chapter is lost.
        _db.execSQL("DROP TABLE IF EXISTS `read_record`");
        _db.execSQL("DROP TABLE IF EXISTS `read_content_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before user callbacks run, so
        // those callbacks can already query through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsReadRecord = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the primary key position: 1 and 2 mark bookId and chapteId as the
        // key, and 0 marks a plain column.
        _columnsReadRecord.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("chapteId", new TableInfo.Column("chapteId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("page_position", new TableInfo.Column("page_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadRecord = new TableInfo("read_record", _columnsReadRecord, _foreignKeysReadRecord, _indicesReadRecord);
        final TableInfo _existingReadRecord = TableInfo.read(_db, "read_record");
        // Any difference in columns, types, nullability, keys, foreign keys or indices fails
        // validation. After a migration, Room then throws with this Expected and Found text
        // instead of opening the file.
        if (!_infoReadRecord.equals(_existingReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "read_record(com.melmelor.lereader.database.entity.ReadRecordEntity).\n"
                  + " Expected:\n" + _infoReadRecord + "\n"
                  + " Found:\n" + _existingReadRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsReadContentCache = new HashMap<String, TableInfo.Column>(3);
        _columnsReadContentCache.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadContentCache.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadContentCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadContentCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadContentCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadContentCache = new TableInfo("read_content_cache", _columnsReadContentCache, _foreignKeysReadContentCache, _indicesReadContentCache);
        final TableInfo _existingReadContentCache = TableInfo.read(_db, "read_content_cache");
        if (!_infoReadContentCache.equals(_existingReadContentCache)) {
          return new RoomOpenHelper.ValidationResult(false, "read_content_cache(com.melmelor.lereader.database.entity.ReadContentCacheEntity).\n"
                  + " Expected:\n" + _infoReadContentCache + "\n"
                  + " Found:\n" + _existingReadContentCache);
        }
        // Both tables matched, so the migrated schema is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e541ca30b2e5016bdc26f6175ca3f328", "59eb16c380ac267edf051d8ad558107c");
    // Only the name and the open callback are set here; the file name and helper factory come from
    // the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, the tracker watches just the two entity tables named
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "read_record","read_content_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, as
    // DatabaseService's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `read_record`");
      _db.execSQL("DELETE FROM `read_content_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves the log into the main file so VACUUM
      // can reclaim the freed pages. VACUUM is skipped while an outer transaction is still open,
      // since SQLite forbids it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, each entry lists the converter classes that DAO's implementation
    // needs; the cache DAO lists none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReadRecordDao.class, ReadRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadContentCacheDao.class, ReadContentCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so this set and the list below stay empty; upgrade paths
    // come only from migrations added on the builder.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ReadRecordDao readRecordDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from building two instances.
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  @Override
  public ReadContentCacheDao readContentCacheDao() {
    // Same pattern as readRecordDao, locking on this database object.
    if (_readContentCacheDao != null) {
      return _readContentCacheDao;
    } else {
      synchronized(this) {
        if(_readContentCacheDao == null) {
          _readContentCacheDao = new ReadContentCacheDao_Impl(this);
        }
        return _readContentCacheDao;
      }
    }
  }
}
