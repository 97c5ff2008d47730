/*
 * Room database with two tables, per-chapter read records and cached chapter text, each reached
 * through its own DAO.
 */
package com.melmelor.lereader.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's local database: reading progress per chapter and cached chapter text.
 */
@Database(entities = {ReadRecordEntity.class, ReadContentCacheEntity.class}, version = 5, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Version 5 added the chapter text cache.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Creates one row per chapter through the composite key of book and chapter. IF NOT
            // EXISTS lets the step run even when the table exists. The columns must match
            // ReadContentCacheEntity, or Room's schema check rejects the database when it opens.
            db.execSQL("CREATE TABLE IF NOT EXISTS `read_content_cache` (`bookId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`bookId`, `chapterId`))");
        }
    };

    // Room supplies the implementations of both DAO getters.
    public abstract ReadRecordDao readRecordDao();

    public abstract ReadContentCacheDao readContentCacheDao();
}
