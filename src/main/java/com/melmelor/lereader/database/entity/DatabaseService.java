/*
 * Wraps one Room AppDatabase for the app and exposes operations on reading records and on the
 * chapter content cache. The singleton is built when getInstance first loads the holder class, and
 * its constructor opens the database at once. Every operation first checks isOpen and, once
 * closeDB has run, returns a default instead: nothing, an empty list, null or an empty string.
 */
package com.melmelor.lereader.database.entity;

import androidx.room.Room;

import com.melmelor.lereader.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseService {

    private AppDatabase db;

    public static DatabaseService getInstance() {
        return DatabaseServiceHelper.getInstance2();
    }

    private DatabaseService() {
        createAppDatabase();

    }

    public void createAppDatabase(){
        // Besides the explicit 4-to-5 migration, any version change with no migration path drops
        // and recreates the tables, discarding saved records and cached content.
        db = Room.databaseBuilder(Utils.getApp().getApplicationContext(),
                AppDatabase.class, "lereader.db")
                .addMigrations(AppDatabase.MIGRATION_4_5).allowMainThreadQueries().fallbackToDestructiveMigration().build();
        // Room opens lazily; open now so the isOpen() checks below pass while the reader is up.
        db.getOpenHelper().getWritableDatabase();
    }

    public void insertOrSaveRecord(ReadRecordEntity entity) {
        try {
            if (!db.isOpen()){
                return;
            }

            // Looks up the book and chapter pair first to choose between update and insert; any
            // exception is printed and swallowed.
            ReadRecordEntity record = db.readRecordDao().getChapterRecord(entity.bookId, entity.getChapteId());
            if (record != null) {
                db.readRecordDao().updateRecordTime(entity);
            } else {
                db.readRecordDao().insertRecord(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrSaveContent(ReadContentCacheEntity entity) {
        if (!db.isOpen()){
            return;
        }
        String contentCache = db.readContentCacheDao().findContent(entity.getBookId(), entity.getChapterId());
        // Null or empty cached content takes the insert path. Because insertContent uses INSERT OR
        // REPLACE, an existing row with empty content is still overwritten.
        if (contentCache != null && !contentCache.isEmpty()) {
            db.readContentCacheDao().updateContent(entity);
        } else {
            db.readContentCacheDao().insertContent(entity);
        }
    }

    public List<ReadRecordEntity> getBookRecords(int bookId) {
        if (!db.isOpen()){
            return new ArrayList<ReadRecordEntity>();
        }
        return db.readRecordDao().getAllRecord(bookId);
    }

    public ReadRecordEntity getChapterRecord(int bookId, int chapterId) {
        if (!db.isOpen()){
            return null;
        }
        return db.readRecordDao().getChapterRecord(bookId, chapterId);
    }

    public ReadRecordEntity getLatestRecord(int bookId) {
        if (!db.isOpen()){
            return null;
        }
        return db.readRecordDao().getLatestRecord(bookId);
    }

    public void clearRecord() {

        if (!db.isOpen()){
            return;
        }

        db.readRecordDao().clearReadRecord();
    }

    public void clearOneRecord(String bookId) {
        if (!db.isOpen()){
            return;
        }
        // Integer.parseInt throws NumberFormatException on text such as "12a", and nothing here
        // catches it.
        db.readRecordDao().clearOneReadRecord(Integer.parseInt(bookId));
    }

    public String findContent(int bookId, int chapterId) {
        if (!db.isOpen()){
            // The empty string comes back only when the database is closed; while it is open, a
            // missing row yields null from the DAO.
            return "";
        }
        return db.readContentCacheDao().findContent(bookId, chapterId);
    }

    public void deleteContent(int bookId, int chapterId) {
        try {
            if (!db.isOpen()){
                return;
            }
            db.readContentCacheDao().deleteContent(bookId, chapterId);
        } catch (Exception e) {

        }
    }

    public void closeDB(){
        if (db.isOpen())
            db.close();
    }

    public static class DatabaseServiceHelper {
        /**
         * Created when the holder class first loads, which the JVM does once and thread-safely.
         */
        private final static DatabaseService instance = new DatabaseService();

        private DatabaseServiceHelper() {
        }

        public static DatabaseService getInstance2() {
            return instance;
        }
    }

}
