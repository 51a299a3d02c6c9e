package com.instabug.library.internal.dataretention;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * This is one of the components that handle data retention
 * for more check {@link DataRetentionPolicy}
 */
public class DatabaseQuery {

    public static List<ColumnPair> runQuery(DatabaseQuery query, String tableName, String keyColumn, String valueColumn) {
        return query.queryRows(tableName, keyColumn, valueColumn);
    }

    public CleanupQuery createQuery(String tableName, String keyColumn, String valueColumn) {

        return new TableQuery(this, tableName, keyColumn, valueColumn);
    }

    @NonNull
    private List<ColumnPair> queryRows(String tableName, String keyColumn, String valueColumn) {
        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        String[] projection = new String[]{
                keyColumn,
                valueColumn
        };

        List<ColumnPair> rows = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = db.query(tableName, projection, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                int keyIndex = cursor.getColumnIndex(keyColumn);
                int valueIndex = cursor.getColumnIndex(valueColumn);

                while (cursor.moveToNext()) {
                    String name = cursor.getString(keyIndex);
                    long value = cursor.getLong(valueIndex);
                    ColumnValue keyColumnValue = new ColumnValue(keyColumn, name);
                    ColumnValue valueColumnValue = new ColumnValue(valueColumn, value);
                    rows.add(new ColumnPair(keyColumnValue, valueColumnValue));
                }
            }
        } catch (Exception e) {
            // decode obfuscated strings
            short seed = (short) (SeedSource.seed() ^ 0xffffee31);
            int[] codes = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int i = 0;
            while (textCursor.hasNext()) {
                int ch = textCursor.next();
                Mapper2 mapper = Mapper2.get(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.TABLE;
                codes[i] = mapper.fromCode(code - (keys[i % keys.length] ^ seed + i));
                i++;
            }
            String tag = new String(codes, 0, i);

            short seed2 = (short) (RandomSource.seed() ^ 0xffffffa7);
            int[] codes2 = new int["".length()];
            TextCursor textCursor2 = new TextCursor("");
            int j = 0;
            while (textCursor2.hasNext()) {
                int ch = textCursor2.next();
                Mapper2 mapper = Mapper2.get(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.TABLE;
                codes2[j] = mapper.fromCode((keys[j % keys.length] ^ seed2 + seed2 + j) + code);
                j++;
            }
            String message = new String(codes2, 0, j);

            InstabugSDKLogger.e(tag, message, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return rows;
    }
}
