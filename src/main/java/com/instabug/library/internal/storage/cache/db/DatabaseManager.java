package com.instabug.library.internal.storage.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.instabug.library.Instabug;

public class DatabaseManager {
    private static final String DATABASE_NAME = "sdk_core.db";
    private static final int DATABASE_VERSION = 1;
    private static DatabaseManager instance;
    private final SQLiteOpenHelper openHelper;
    private int openCount;
    private SQLiteDatabaseWrapper database;

    private DatabaseManager(Context context) {
        this.openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            Context context = Instabug.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("DatabaseManager is not initialized");
            }
            init(context);
        }
        return instance;
    }

    public synchronized SQLiteDatabaseWrapper openDatabase() {
        if (database == null || !database.isOpen()) {
            database = new SQLiteDatabaseWrapper(openHelper.getWritableDatabase());
            openCount = 0;
        }
        openCount++;
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCount > 0) {
            openCount--;
        }
    }
}
