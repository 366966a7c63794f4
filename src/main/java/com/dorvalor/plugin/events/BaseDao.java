package com.dorvalor.plugin.events;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> {

    private final DatabaseHolder dbHelper;

    public BaseDao(DatabaseHolder dbHelper) {
        this.dbHelper = dbHelper;
    }

    public final SQLiteDatabase getWriteDb() {
        return dbHelper.getWritableDatabase();
    }

    public final SQLiteDatabase getReadDb() {
        return dbHelper.getReadableDatabase();
    }

    public abstract long insertOrUpdate(T item);

    public abstract boolean exists(String id);

    public abstract long delete(T item);
}
