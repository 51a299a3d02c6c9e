package com.instabug.apm.cache.handler.session;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.okta.android.auth.AppRunner;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** APM's session store: setting a session's end time replaces the stored one. */
@RunWith(AppRunner.class)
public class SqliteSessionCacheTest {

    /** A database whose session row holds 100 in every column; it keeps the last values written. */
    private static class StoredSession extends SQLiteDatabaseWrapper {
        ContentValues written;

        StoredSession() {
            super(null);
        }

        @Override public boolean isOpen() { return true; }

        @Override public void close() { }

        @Override public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                String groupBy, String having, String orderBy) {
            MatrixCursor cursor = new MatrixCursor(new String[] {""});
            cursor.addRow(new Object[] {100});
            return cursor;
        }

        @Override public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            written = values;
            return 1;
        }
    }

    @Test
    public void settingTheEndTimeReplacesTheStoredOne() throws Exception {
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        DatabaseManager manager = DatabaseManager.getInstance();
        StoredSession database = new StoredSession();
        Field field = DatabaseManager.class.getDeclaredField("database");
        field.setAccessible(true);
        Object appDatabase = field.get(manager);
        field.set(manager, database);
        try {
            new SqliteSessionCache().setEndTime("session-1", 250);
            assertEquals(Integer.valueOf(250), database.written.getAsInteger(""));
        } finally {
            field.set(manager, appDatabase);
        }
    }
}
