/*
 * Keeps the translation history in a local SQLite table behind one shared Db object. getInstance
 * creates that object on first use, and DatabaseHelper creates the table in a new database file;
 * getInstance also opens the writable connection that the query and delete methods use. Each row
 * carries the input text, the translation, and each side's language name, locale, code and flag
 * name. getHistoryRecords reads the rows newest first into RecentModel objects, checkHistory tests
 * whether a sentence is already stored, and the remaining methods insert, update or delete rows.
 */
package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmeren.voicetrasnlator.alllangugaes.model.RecentModel;

import java.util.ArrayList;

public class Db {

    //Database version
    private static final int DATABASE_VERSION = 1;

    //Databse name
    private static final String DATABASE_NAME = "translator_db";

    /**
     * Static copy of the context passed on first creation; later getInstance calls ignore their
     * argument.
     */
    private static Context mContext;

    private final Context context;

    /**
     * Static, so the helper made by the single constructor call is shared, and both close and open
     * act on it.
     */
    private static DatabaseHelper DBHelper;

    public static String HISTORY = "history";

    //table
    public static final String TBL_HISTORY = "tbl_history";

    //attribute of history table
    public static final String ID = "id";
    /**
     * Column names are part of the stored schema; onCreate runs only when the database file is
     * first created, so a change here also needs a new DATABASE_VERSION with upgrade handling.
     */
    public static final String INPUT_SENTENCE = "input_sentense";
    public static final String TRANSALATION = "translation";
    public static final String LANGUAGENAMEFROM = "languageNameFrom";
    public static final String LANGUAGE_NAME_TO = "languageNameTo";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TOLANGUAGECODE = "toLangCode";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String FLAG_NAME_TO = "toFlagName";

    //Create History Table
    private static final String CREATE_TABLE_HISTORY = "create table if not exists " + TBL_HISTORY + "(" +
            ID + " integer primary key autoincrement, " +
            INPUT_SENTENCE + " TEXT not null ," +
            TRANSALATION + " TEXT not null ," +
            LANGUAGENAMEFROM + " TEXT not null ," +
            LANGUAGE_NAME_TO + " TEXT not null ," +
            FROMLANGUAGELOCALE + " TEXT not null ," +
            TOLANGUAGELOCALE + " TEXT not null ," +
            FLAG_NAME_TO + " TEXT not null ," +
            FLAG_NAME_FROM + " TEXT not null ," +
            FROMLANGUAGECODE + " TEXT not null ," +
            TOLANGUAGECODE + " TEXT not null " +
            ");";

    /**
     * The one connection every query method uses; getInstance sets it and open replaces it.
     */
    private SQLiteDatabase db;

    /**
     * Constructor
     *
     * @param ctx - Context
     */
    private Db(Context ctx) {
        this.context = ctx;
        mContext = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static Db manager;

    /**
     * Only the first call builds the object and opens the writable connection; later calls return
     * it unchanged, whatever context they pass.
     */
    public static Db getInstance(Context ctx) {
        if (manager == null) {
            manager = new Db(ctx);
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }

    /**
     * Open the database connection
     *
     * @return - this (self reference, allowing this to be chained in an
     * initialization call)
     * @throws SQLException - if error occured while accessing sqlite
     */
    public Db open() throws SQLException {
        // getWritableDatabase returns the helper's database if it is still open, or opens it again
        // after close.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the helper's database while db still refers to it, so open must run before any
        // further query.
        DBHelper.close();
    }

    public long insert(String table, String nullColumnHack, ContentValues initialValues) {
        return db.insert(table, nullColumnHack, initialValues);
    }

    public int updateOrInsert(String table, String nullColumnHack, ContentValues initialValues, String whereClause, String[] whereArgs) {
        // Update first; only when no row matched are the values inserted. With 2 rows updated the
        // result is 2, but when nothing matched it is the new row id cast to int (say 7), or -1 if
        // the insert failed.
        int rows = db.update(table, initialValues, whereClause, whereArgs);
        if (rows == 0) {
            rows = (int) db.insert(table, nullColumnHack, initialValues);
        }
        return rows;
    }

    public ArrayList<RecentModel> getHistoryRecords() {
        ArrayList<RecentModel> historyList = new ArrayList<>();
        // Ordering by the autoincrement id, descending, lists the newest entry first.
        String orderBy = ID + " DESC";
        Cursor cusor = db.query(TBL_HISTORY, new String[]{INPUT_SENTENCE, TRANSALATION, LANGUAGENAMEFROM, LANGUAGE_NAME_TO, FROMLANGUAGELOCALE, TOLANGUAGELOCALE, TOLANGUAGECODE, FROMLANGUAGECODE, ID, FLAG_NAME_FROM, FLAG_NAME_TO}, null, null, null, null, orderBy);
        if (cusor != null) {
            if (cusor.moveToFirst()) {
                do {
                    // Columns are looked up by name, so their order in the projection and in the
                    // table need not match.
                    String inputSentence = cusor.getString(cusor.getColumnIndex(INPUT_SENTENCE));
                    String translation = cusor.getString(cusor.getColumnIndex(TRANSALATION));
                    String languageNameFrom = cusor.getString(cusor.getColumnIndex(LANGUAGENAMEFROM));
                    String languageNameTo = cusor.getString(cusor.getColumnIndex(LANGUAGE_NAME_TO));
                    String fromLanguageLocal = cusor.getString(cusor.getColumnIndex(FROMLANGUAGELOCALE));
                    String toLocal = cusor.getString(cusor.getColumnIndex(TOLANGUAGELOCALE));
                    String fromLanguageCode = cusor.getString(cusor.getColumnIndex(FROMLANGUAGECODE));
                    String toLanguageCode = cusor.getString(cusor.getColumnIndex(TOLANGUAGECODE));
                    String fromFlagName = cusor.getString(cusor.getColumnIndex(FLAG_NAME_FROM));
                    String toFlagName = cusor.getString(cusor.getColumnIndex(FLAG_NAME_TO));
                    int id = cusor.getInt(cusor.getColumnIndex(ID));
                    RecentModel recentModel = new RecentModel(inputSentence, translation, languageNameFrom, languageNameTo, fromLanguageLocal, toLocal,
                            fromLanguageCode, toLanguageCode, fromFlagName, toFlagName);
                    historyList.add(recentModel);
                    // setId after add still updates the stored object, since the list holds that
                    // same reference.
                    recentModel.setId(id);
                } while (cusor.moveToNext());
            }
            cusor.close();
        }
        return historyList;
    }

    public boolean checkHistory(String sentense) {
        // Reads every stored sentence and compares case-insensitively, so "Hello" matches "hello";
        // it returns on the first match, and the cursor is closed on both paths.
        Cursor cursor = db.query(TBL_HISTORY, new String[]{INPUT_SENTENCE}, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                if (cursor.getString(cursor.getColumnIndex(INPUT_SENTENCE)).equalsIgnoreCase(sentense)) {
                    cursor.close();
                    return true;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    public int clearHistory() {
        // A null where clause deletes every row, and the count of deleted rows is returned.
        return db.delete(TBL_HISTORY, null, null);
    }

    public int deleteHistoryRecid(String did) {
        // did is the id as text, bound as a parameter; the result is 0 when no row has that id.
        return db.delete(TBL_HISTORY, "id = ? ", new String[]{did});
    }

    /**
     * Database helper class
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not exist yet; "if not exists" keeps the
            // statement harmless if the table is already there.
            db.execSQL(CREATE_TABLE_HISTORY);


        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        }

    }
}
