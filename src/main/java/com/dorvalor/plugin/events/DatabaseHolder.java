package com.dorvalor.plugin.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHolder extends SQLiteOpenHelper {

    private static final String DB_NAME = "events.db";

    private static final int DB_VERSION = 1;

    public DatabaseHolder(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ItemDao.TableContract.CREATE_SQL);
        db.execSQL(AllItemDao.AllTableContract.CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
