package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.threading.PoolProvider;

import java.util.List;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.TextCursor;

/**
 * This is one of the components that handle data retention
 * for more check {@link DataRetentionPolicy}
 *
 * @deprecated Instead use {@link DataRetentionPolicy} as an entry point
 */
@Deprecated
public class Cleaner {

    public final List<CleanupEntry> entries;

    public Cleaner(@NonNull List<CleanupEntry> entries) {
        this.entries = entries;
    }

    public void scheduleCleanup() {
        PoolProvider.postIOTask(new CleanupRunnable(this));
    }

    public void processAll() {
        for (CleanupEntry entry : entries) {
            processEntry(entry);
        }
    }

    @VisibleForTesting
    public void processEntry(CleanupEntry entry) {
        CleanupQuery query = entry.buildQuery();

        long minExpiryTime = entry.getCondition().getMinExpiryTime();

        processQuery(query, minExpiryTime, entry.getExtraRows());
    }

    @VisibleForTesting
    public void processQuery(CleanupQuery query, long minExpiryTime, List<RowFilter> extraRows) {
        String tableName = query.getTableName();
        List<ColumnPair> rows = query.getRows();

        deleteExpired(tableName, rows, minExpiryTime, extraRows);
    }

    @VisibleForTesting
    public void deleteExpired(String tableName, List<ColumnPair> rows, long minExpiryTime, List<RowFilter> extraRows) {
        for (ColumnPair row : rows) {
            if (isExpired(row, minExpiryTime) && !isExcluded(row, extraRows)) {
                deleteRow(tableName, row);
            }
        }
    }

    @VisibleForTesting
    public void deleteRow(String tableName, ColumnPair row) {
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        // decode obfuscated strings
        short seed = (short) (Entropy.seed() ^ 0x2fb9);
        int[] codes = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int i = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.next();
            Mapper2 mapper = Mapper2.get(ch);
            codes[i] = mapper.fromCode(mapper.toCode(ch) - (seed + i));
            i++;
        }
        String infix = new String(codes, 0, i);

        short seed2 = (short) (RandomSource.seed() ^ 0xffffe4c5);
        int[] codes2 = new int["".length()];
        TextCursor textCursor2 = new TextCursor("");
        int j = 0;
        while (textCursor2.hasNext()) {
            int ch = textCursor2.next();
            Mapper2 mapper = Mapper2.get(ch);
            codes2[j] = mapper.fromCode(mapper.toCode(ch) - (seed2 ^ j));
            j++;
        }
        String suffix = new String(codes2, 0, j);

        String key = row.getFirst().getKey() + infix + row.getSecond().getKey() + suffix;
        String[] value = new String[]{(String) row.getFirst().getValue(), ((long) row.getSecond().getValue()) + ""};

        try {
            db.beginTransaction();
            db.delete(tableName, key, value);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    @VisibleForTesting
    public boolean isExpired(ColumnPair row, long minExpiryTime) {

        if ((long) row.getSecond().getValue() == 0) {
            return false;
        }

        long diff = System.currentTimeMillis() - (long) row.getSecond().getValue();
        return diff > minExpiryTime;
    }

    @VisibleForTesting
    public boolean isExcluded(ColumnPair row, List<RowFilter> extraRows) {
        for (RowFilter filter : extraRows) {
            if (filter.matches(row)) {
                return true;
            }
        }

        return false;
    }
}
