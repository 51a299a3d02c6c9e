package com.okta.android.auth.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RegisterBank;
import integrity.SaltSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.time.CurrentTime;
import com.okta.lib.android.common.utilities.CalendarUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.TestOnly;

/**
 * Used to facilitate cross-schema migrations by using a {@link ContentValues} hashmap to store and copy field data
 * from one table to another.
 */
public class MigrationTableHelper {

    public final DatabaseHelper databaseHelper;
    public final Provider<Long> currentTimeMillis;
    public static String TAG;

    @Inject
    public MigrationTableHelper(DatabaseHelper databaseHelper, @CurrentTime Provider<Long> currentTimeMillis) {
        this.databaseHelper = databaseHelper;
        this.currentTimeMillis = currentTimeMillis;
    }

    /**
     * Retrieves all rows from the {@code tableDef}, returning a list of all rows transformed into
     * associative arrays {@link ContentValues}.
     * Be careful using this method, as it can be costly for large tables
     *
     * @param tableDef definition of the table to be copied
     * @return a list of {@code ContentValues} map objects representing table rows
     */
    public List<ContentValues> getAllRows(TableDefinition tableDef) {
        List<DatabaseColumn> columns = tableDef.getColumns();
        int length = columns.size();
        String[] columnNames = new String[length];

        // copy field names into array for cursor query
        for (int i = 0; i < length; i++) {
            columnNames[i] = columns.get(i).getName();
        }
        Cursor cursor = getAllRows(tableDef, columnNames);
        List<ContentValues> rowsList = new ArrayList<>(cursor.getCount());

        for (int i = 0; i < cursor.getCount(); i++) {
            rowsList.add(parseCursorRow(tableDef, cursor, i));
        }
        cursor.close();
        return rowsList;
    }

    private Cursor getAllRows(TableDefinition tableDef, String[] columnNames) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        // Specify the sort order by index column
        StringBuilder append = new StringBuilder().append(tableDef.getIndexColumn().getName());
        String orderBy = append.append(CertificateUtils.decryptStringShort("", (short) (KeySource.getKeyValue() ^ 0xa6e))).toString();

        // Specify the 'from' table
        String target = tableDef.getTableName();

        // selection, groupBy, having are null, only return selected columns for all rows
        return db.query(target, columnNames, null, null, null, null, orderBy);
    }

    private ContentValues parseCursorRow(TableDefinition tableDef, Cursor cursor, int index) {
        if (cursor.getCount() < 1) {
            StringBuilder sb = new StringBuilder().append(KeyTable.decodeValue("", (short) (SeededRandom.nextValue() ^ 0x2a4f)));
            throw new IllegalArgumentException(sb.append(tableDef.getTableName()).toString());
        }
        cursor.moveToPosition(index);
        int fieldCount = cursor.getColumnCount();

        ContentValues rowMap = new ContentValues();

        for (int column = 0; column < fieldCount; column++) {
            String colName = cursor.getColumnName(column);
            SqlDataType dataType = tableDef.getColumnType(colName);

            if (dataType == null) {
                StringBuilder sb = new StringBuilder();
                throw new SQLException(sb.append(KeyTable.decodeIntValue("", (short) (SaltSource.getSalt() ^ 0xffffddd5))).append(tableDef.getTableName()).toString());
            }

            switch (dataType) {
                case TEXT:
                    rowMap.put(colName, cursor.getString(column));
                    break;
                case INT:
                    Integer value = cursor.getInt(column);
                    rowMap.put(colName, value);
                    break;
                case ENCRYPTED:
                    rowMap.put(colName, cursor.getBlob(column));
                    break;
                default:
                    {
                        StringBuilder sb = new StringBuilder();
                        // Decode the message prefix character by character
                        short seed = (short) (SeededRandom.nextValue() ^ 0x1f6d);
                        int[] decoded = new int["".length()];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            decoded[pos] = decoder.encode(decoder.decode(ch) - (seed ^ pos));
                            pos++;
                        }
                        String pref = sb.append(new String(decoded, 0, pos)).append(dataType).toString();
                        throw new SQLException(pref + CertificateUtils.decryptString("", (short) (RegisterBank.getHashSeed() ^ 0xffffb39c), (short) (RegisterBank.getHashSeed() ^ 0xffffd438)) + tableDef.getTableName());
                    }
            }
        }
        return rowMap;
    }

    static {
        TAG = "";
        // Decode the log tag character by character
        short seed = (short) (EntropySource.getEntropyInt() ^ 0xffffbddb);
        short offset = (short) (EntropySource.getEntropyInt() ^ 0xffffa8c4);
        int[] decoded = new int["".length()];
        StringCursor reader = new StringCursor("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            decoded[pos] = decoder.encode(seed + pos + decoder.decode(ch) + offset);
            pos++;
        }
        TAG = new String(decoded, 0, pos);
    }

    @TestOnly
    public long addNewRow(ContentValues values, TableDefinition tableDefinition) {
        long rowId = 0;
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        // Ensure non null columns has value set
        if (tableDefinition.containsNotNullableColumns(values)) {
            // Non null fields are set, ok to insert
            String nowFormatted = CalendarUtils.formatTimestampAsIsoDateTime(new Date(currentTimeMillis.get()));

            values.put(TableDefinition.COL_CREATED.getName(), nowFormatted);

            values.put(TableDefinition.COL_LAST_UPDATED.getName(), nowFormatted);

            rowId = db.insert(tableDefinition.getTableName(), null, values);
        } else {
            StringBuilder msgBuilder = new StringBuilder();
            // non null fields missing, reject insert
            short seed = (short) (EntropySource.getEntropyInt() ^ 0xffffc8c7);
            int[] decoded = new int["".length()];
            StringCursor reader = new StringCursor("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                decoded[pos] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[pos % KeyTable.KEYS.length] ^ seed + pos));
                pos++;
            }
            SQLException e = new SQLException(msgBuilder.append(new String(decoded, 0, pos)).append(tableDefinition.getTableName()).toString());
            OkLog.e(TAG, msgBuilder.toString(), e);
            throw e;
        }
        return rowId;
    }

}
