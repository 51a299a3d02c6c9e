package com.instabug.library.internal.storage.cache.dbv2;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.List;

public class IBGDbManager {
    private static IBGDbManager instance;

    public static synchronized IBGDbManager getInstance() {
        if (instance == null) {
            instance = new IBGDbManager();
        }
        return instance;
    }

    private SQLiteDatabaseWrapper database() {
        return DatabaseManager.getInstance().openDatabase();
    }

    public long insert(String table, String nullColumnHack, IBGContentValues values) {
        return database().insert(table, nullColumnHack, values.toContentValues());
    }

    public long insertOrReplace(String table, String nullColumnHack, IBGContentValues values) {
        return database().insertWithOnConflict(table, nullColumnHack, values.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, IBGContentValues values) {
        return database().insertWithOnConflict(table, nullColumnHack, values.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
    }

    public int update(String table, IBGContentValues values, String whereClause, List<IBGWhereArg> whereArgs) {
        return database().update(table, values.toContentValues(), whereClause, IBGWhereArg.argsListToStringArray(whereArgs));
    }

    public int delete(String table, String whereClause, List<IBGWhereArg> whereArgs) {
        return database().delete(table, whereClause, IBGWhereArg.argsListToStringArray(whereArgs));
    }

    public int kDelete(String table, String whereClause, List<IBGWhereArg> whereArgs) {
        return delete(table, whereClause, whereArgs);
    }

    public IBGCursor query(String table, String[] columns, String selection, List<IBGWhereArg> selectionArgs, String groupBy, String having, String orderBy) {
        return new IBGCursor(database().query(table, columns, selection, IBGWhereArg.argsListToStringArray(selectionArgs), groupBy, having, orderBy));
    }

    public IBGCursor query(String table, String[] columns, String selection, List<IBGWhereArg> selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return new IBGCursor(database().query(table, columns, selection, IBGWhereArg.argsListToStringArray(selectionArgs), groupBy, having, orderBy, limit));
    }

    public long queryNumEntries(String table) {
        return database().queryNumEntries(table);
    }

    public void execSQL(String sql) {
        database().execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database().execSQL(sql, bindArgs);
    }
}
