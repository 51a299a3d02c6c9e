package com.instabug.library.internal.dataretention;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public abstract class RetentionQuery {

    @NonNull
    public abstract List<RetentionRecord> getRecords();

    @NonNull
    public abstract String getTableName();

    /**
     * Factory that generates {@link RetentionQuery} instances
     */
    public static class Provider2 {
        @NonNull
        public RetentionQuery createQuery(@NonNull final String tableName,
                                          @NonNull final String dataColumn,
                                          @NonNull final String timestampColumn) {
            return new RetentionQuery() {

                @NonNull
                @Override
                public List<RetentionRecord> getRecords() {
                    return fetchRecords(tableName, dataColumn, timestampColumn);
                }

                @NonNull
                @Override
                public String getTableName() {
                    return tableName;
                }
            };
        }

        @NonNull
        private List<RetentionRecord> fetchRecords(@NonNull String tableName, @NonNull String idColumn, @NonNull String timestampColumn) {
            final SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            String[] projection = {idColumn, timestampColumn};
            List<RetentionRecord> records = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = database.query(tableName, projection, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    int idColumnIndex = cursor.getColumnIndex(idColumn);
                    int timestampColumnIndex = cursor.getColumnIndex(timestampColumn);
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumnIndex);
                        long timestamp = cursor.getLong(timestampColumnIndex);
                        ColumnValue idValue = new ColumnValue(idColumn, id);
                        ColumnValue timeValue = new ColumnValue(timestampColumn, timestamp);
                        records.add(new RetentionRecord(idValue, timeValue));
                    }
                }
            } catch (Exception e) {
                short tagKey = (short) (RandomSource3.nextInt2() ^ 0xffff9912);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    tagChars[tagLength] = decoder.charOf(decoder.codeOf(code) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String message = FileCacheUtilKt.decodeText("", (short) (RandomSource2.getEntropyInt() ^ 0xBE48)); // NON-NLS
                InstabugSDKLogger.e(tag, message, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }
            return records;
        }
    }
}
