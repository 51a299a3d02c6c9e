package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.threading.PoolProvider;

import java.util.Iterator;
import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

/**
 * Raw implementation that runs data retention cleanup jobs
 */
public class DataRetentionCleaner {

    @NonNull
    public final List<CleanupEntry> jobs;

    public DataRetentionCleaner(@NonNull List<CleanupEntry> jobs) {
        this.jobs = jobs;
    }

    /**
     * Schedule cleanup job for execution
     */
    public void scheduleCleanUp() {
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                cleanAll();
            }
        });
    }

    /**
     * Clean all jobs
     */
    public void cleanAll() {
        for (CleanupEntry entry : jobs) {
            cleanJob(entry);
        }
    }

    /**
     * Run clean job
     *
     * @param entry {@link CleanupEntry} that contain information about it
     */
    public void cleanJob(@NonNull CleanupEntry entry) {
        final RetentionQuery query = entry.getQuery();
        cleanQuery(query, entry.getPolicy().getPeriod(), entry.getExcluded());
    }

    /**
     * Delete expired records from {@link RetentionQuery}
     *
     * @param query {@link RetentionQuery} with data for cleaning
     */
    public void cleanQuery(@NonNull RetentionQuery query, long olderThanIn, @NonNull List excluded) {
        deleteExpiredRecords(query.getTableName(), query.getRecords(), olderThanIn, excluded);
    }

    /**
     * Clean rows where {@link RetentionRecord#getTimestamp()} older per given period
     *
     * @param tableName   name of the working table
     * @param records     prepared rows to work with
     * @param olderThanIn maximum age in milliseconds
     * @param excluded    exclusions, if any
     */
    public void deleteExpiredRecords(@NonNull String tableName,
                                     @NonNull List<RetentionRecord> records,
                                     long olderThanIn,
                                     @NonNull List excluded) {
        for (RetentionRecord record : records) {
            if (isExpired(record, olderThanIn) && !isExcluded(record, excluded)) {
                deleteRecord(tableName, record);
            }
        }
    }

    /**
     * Delete record from tableName
     *
     * @param tableName name of DB table
     * @param record    {@link RetentionRecord} to delete
     */
    public void deleteRecord(@NonNull String tableName, @NonNull RetentionRecord record) {
        final SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        
        String dataColumn = record.getData().getKey();
        String timestampColumn = record.getTimestamp().getKey();

        short separatorKey = (short) (RegisterBank.getValue() ^ 0xffff8878);
        int[] separatorChars = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int code = separatorCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            separatorChars[separatorLength] = decoder.charOf(decoder.codeOf(code) - (separatorKey ^ separatorLength));
            separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);

        short suffixKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa436);
        short suffixStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffa608);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            int charCode = decoder.codeOf(code);
            suffixChars[suffixLength] = decoder.charOf((KeyTable.keys[suffixLength % KeyTable.keys.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + charCode);
            suffixLength++;
        }
        String suffix = new String(suffixChars, 0, suffixLength);

        String whereClause = dataColumn + separator + timestampColumn + suffix; // NON-NLS

        String[] whereArgs = {
                (String) record.getData().getValue(),
                ((Long) record.getTimestamp().getValue()).toString()
        };

        try {
            database.beginTransaction();
            database.delete(tableName, whereClause, whereArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Check if {@link RetentionRecord} timestamp is older than the given period
     *
     * @param record      {@link RetentionRecord} to check
     * @param olderThanIn maximum age in milliseconds
     * @return true if record with such timeframe is expired
     */
    public boolean isExpired(@NonNull RetentionRecord record, long olderThanIn) {
        if ((Long) record.getTimestamp().getValue() == 0) return false;
        long period = System.currentTimeMillis() - (long) record.getTimestamp().getValue();
        return period > olderThanIn;
    }

    /**
     * Check the record against the exclusions
     *
     * @param record   {@link RetentionRecord} to test
     * @param excluded exclusion rules, if any
     * @return false when there are no exclusions
     */
    public boolean isExcluded(@NonNull RetentionRecord record, @NonNull List excluded) {
        Iterator iterator = excluded.iterator();
        while (iterator.hasNext()) {
            if (((Exclusion) iterator.next()).matches(record)) {
                return true;
            }
        }
        return false;
    }
}
