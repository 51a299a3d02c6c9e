package com.instabug.apm.cache.handler.executiontraces;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.cache.model.ExecutionTrace;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.okta.android.auth.AppRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** APM's execution-trace store: counting the traces that match a context and time leaves them stored; migrated traces are deleted. */
@RunWith(AppRunner.class)
public class ExecutionTraceDbCacheTest {

    /** A database holding two matching trace rows. */
    private static class TwoRows extends SQLiteDatabaseWrapper {
        int rows = 2;

        TwoRows() {
            super(null);
        }

        @Override public boolean isOpen() { return true; }

        @Override public long queryNumEntries(String table, String selection, String[] selectionArgs) { return rows; }

        @Override public int delete(String table, String whereClause, String[] whereArgs) {
            int deleted = rows;
            rows = 0;
            return deleted;
        }
    }

    @Test
    public void countingMatchingTracesCountsThemAndKeepsThem() throws Exception {
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        DatabaseManager manager = DatabaseManager.getInstance();
        TwoRows database = new TwoRows();
        Field field = DatabaseManager.class.getDeclaredField("database");
        field.setAccessible(true);
        Object appDatabase = field.get(manager);
        field.set(manager, database);
        try {
            ExecutionTraceDbCache cache = new ExecutionTraceDbCache();
            cache.databaseManager = manager;
            assertEquals(2, cache.countMatching("context-1", 1_000L));
            assertEquals(2, cache.countMatching("context-1", 1_000L));
            assertEquals(2, database.rows);
        } finally {
            field.set(manager, appDatabase);
        }
    }

    @Test
    public void deletingMigratedTracesDeletesEachByItsId() {
        List<Long> deleted = new ArrayList<>();
        ExecutionTraceHandler query = new ExecutionTraceHandler() {
            @Override public boolean insertTrace(ExecutionTrace entity) { return true; }
            @Override public void deleteTrace(long id) { deleted.add(id); }
            @Override public void clearTraces() { }
            @Override public void flushTraces() { }
            @Override public List<ExecutionTrace> getTracesSince(long since) { return null; }
        };
        ExecutionTrace first = new ExecutionTrace();
        first.setId(5);
        ExecutionTrace second = new ExecutionTrace();
        second.setId(9);
        new ExecutionTracesSessionHandler(null, query, null, null, null).deleteTraces(Arrays.asList(first, second));
        assertEquals(Arrays.asList(5L, 9L), deleted);
    }
}
