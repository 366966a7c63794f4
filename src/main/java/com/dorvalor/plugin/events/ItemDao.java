package com.dorvalor.plugin.events;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import kit.tracking.core.base.model.CacheItem;

public class ItemDao extends BaseDao<CacheItem> {

    private static final String TAG = "ItemDao";

    private static ItemDao instance;

    public ItemDao(DatabaseHolder dbHelper) {
        super(dbHelper);
    }

    public static ItemDao getInstance(DatabaseHolder dbHelper) {
        if (instance == null) {
            instance = new ItemDao(dbHelper);
        }
        return instance;
    }

    public static final class TableContract {
        public static final String TABLE_NAME = "il";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_VALUE = "value";
        public static final String COLUMN_TIME = "time";
        public static final String CREATE_SQL = "CREATE TABLE IF NOT EXISTS il(id TEXT ,value TEXT ,time INTEGER)";
    }

    @Override
    public synchronized long insertOrUpdate(CacheItem item) {
        long result = -1;
        synchronized (this) {
            if (getWriteDb() != null && item != null) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(TableContract.COLUMN_ID, item.id);
                    values.put(TableContract.COLUMN_VALUE, item.value);
                    values.put(TableContract.COLUMN_TIME, item.time);
                    if (exists(item.id)) {
                        result = getWriteDb().update(TableContract.TABLE_NAME, values, "id = ? ", new String[]{item.id});
                    } else {
                        result = getWriteDb().insert(TableContract.TABLE_NAME, null, values);
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    String tableName() {
        return TableContract.TABLE_NAME;
    }

    @Override
    public final boolean exists(String id) {
        Cursor cursor = getReadDb().query(tableName(), new String[]{TableContract.COLUMN_ID}, "id = ? ", new String[]{id}, null, null, null);
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        cursor.close();
        return true;
    }

    @Override
    public final synchronized long delete(CacheItem item) {
        long result = -1;
        synchronized (this) {
            if (getWriteDb() != null && item != null) {
                try {
                    result = getWriteDb().delete(TableContract.TABLE_NAME, "id= ?", new String[]{item.id});
                } catch (Throwable th) {
                }
            }
        }
        return result;
    }

    public final synchronized Map<String, CacheItem> getAllEntries() {
        Cursor cursor = null;
        Map<String, CacheItem> listMap;
        try {
            cursor = getReadDb().query(TableContract.TABLE_NAME, null, null, null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            listMap = new HashMap<>();
            while (cursor.moveToNext()) {
                CacheItem item = new CacheItem();
                item.id = cursor.getString(cursor.getColumnIndex(TableContract.COLUMN_ID));
                item.value = cursor.getString(cursor.getColumnIndex(TableContract.COLUMN_VALUE));
                item.time = cursor.getLong(cursor.getColumnIndex(TableContract.COLUMN_TIME));
                listMap.put(item.id, item);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        cursor.close();
        return listMap;
    }
}
