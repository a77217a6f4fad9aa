/*
 * Bridges to SQLiteOpenHelper. Android calls onCreate only when the database file is first
 * created, which sets newDb and hands the empty database to the owning session.
 */
package com.sydetec.appdroid.om;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the session's database file; a new file gets its tables from DbSession.onDbCreate.
 */
class DbOpenHelper extends SQLiteOpenHelper {
    private final DbSession session;
    private boolean newDb;

    DbOpenHelper(Context context, String dbName, int dbVersion, DbSession session) {
        // A null factory makes SQLite use its default cursor factory.
        super(context, dbName, null, dbVersion);
        this.session = session;
    }

    boolean isNewDb() {
        return newDb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        newDb = true;
        session.onDbCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the version stays the same; later schema changes come as patches (DbSession.patch)
    }
}
