package com.dorvalor.plugin.events;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

import kit.tracking.core.base.model.CacheItem;

public class AllItemDao extends ItemDao {

    private static final String TAG = "AllItemDao";

    private static AllItemDao instance;

    private AllItemDao(DatabaseHolder dbHelper) {
        super(dbHelper);
    }

    public static AllItemDao getAllInstance(DatabaseHolder dbHelper) {
        if (instance == null) {
            instance = new AllItemDao(dbHelper);
        }
        return instance;
    }

    public static final class AllTableContract {
        public static final String TABLE_NAME = "il_all";
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_VALUE = "value";
        public static final String COLUMN_TIME = "time";
        public static final String CREATE_SQL = "CREATE TABLE IF NOT EXISTS il_all(id TEXT ,value TEXT ,time INTEGER)";
    }

    @Override
    final String tableName() {
        return AllTableContract.TABLE_NAME;
    }

    @Override
    public final synchronized long insertOrUpdate(CacheItem item) {
        long result = -1;
        synchronized (this) {
            if (getWriteDb() != null && item != null) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(AllTableContract.COLUMN_ID, item.id);
                    values.put(AllTableContract.COLUMN_VALUE, item.value);
                    values.put(AllTableContract.COLUMN_TIME, item.time);
                    if (exists(item.id)) {
                        result = getWriteDb().update(AllTableContract.TABLE_NAME, values, "id = ? ", new String[]{item.id});
                    } else {
                        result = getWriteDb().insert(AllTableContract.TABLE_NAME, null, values);
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    public final synchronized Set<CacheItem> getAllItems() {
        Cursor cursor = null;
        Set<CacheItem> sets;
        try {
            cursor = getReadDb().query(AllTableContract.TABLE_NAME, null, null, null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            sets = new HashSet<>();
            while (cursor.moveToNext()) {
                CacheItem item = new CacheItem();
                item.id = cursor.getString(cursor.getColumnIndex(AllTableContract.COLUMN_ID));
                item.value = cursor.getString(cursor.getColumnIndex(AllTableContract.COLUMN_VALUE));
                item.time = cursor.getLong(cursor.getColumnIndex(AllTableContract.COLUMN_TIME));
                sets.add(item);
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        cursor.close();
        return sets;
    }

    public final synchronized long deleteAll() {
        long result = -1;
        synchronized (this) {
            if (getWriteDb() != null) {
                try {
                    result = getWriteDb().delete(AllTableContract.TABLE_NAME, null, null);
                } catch (Throwable th) {
                }
            }
        }
        return result;
    }
}
