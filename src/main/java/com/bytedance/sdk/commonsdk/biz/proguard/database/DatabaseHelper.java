package com.bytedance.sdk.commonsdk.biz.proguard.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.commonsdk.biz.proguard.storage.PrimaryStore;

/**
 * The video cache's database: one row per cached source (url, length, mime type).
 */
public final class DatabaseHelper extends SQLiteOpenHelper implements PrimaryStore {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS SourceInfo ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "url TEXT NOT NULL, "
                + "mime TEXT, "
                + "length INTEGER);");
    }

    /** Only version 1 exists, so there is nothing to migrate. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
