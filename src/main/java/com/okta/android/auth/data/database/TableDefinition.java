package com.okta.android.auth.data.database;

import android.content.ContentValues;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import app.integrity.ZipEocdReader;

/**
 * Table definition contract.
 */
public abstract class TableDefinition implements BaseColumns {
    public static final String UNIQUE_FLAG;
    public static final String PRIMARY_KEY_FLAG;
    public static final String NOT_NULL_FLAG;
    public static final DatabaseColumn COL_ID;
    @Deprecated
    public static final DatabaseColumn COL_CREATED;
    @Deprecated
    public static final DatabaseColumn COL_LAST_UPDATED;

    // The string constants are stored obfuscated and decoded when the class loads.
    static {
        short uniqueKey = (short) (SeededRandom.getSeed() ^ 0x6bee);
        short uniqueOffset = (short) (SeededRandom.getSeed() ^ 0x3966);
        int[] uniqueChars = new int["".length()];
        StringCursor uniqueCursor = new StringCursor("");
        int uniqueIndex = 0;
        while (uniqueCursor.hasNext()) {
            int codePoint = uniqueCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            uniqueChars[uniqueIndex] = decoder.encode(decoder.decode(codePoint) - (uniqueKey + uniqueIndex) + uniqueOffset);
            uniqueIndex++;
        }
        UNIQUE_FLAG = new String(uniqueChars, 0, uniqueIndex);
        PRIMARY_KEY_FLAG = CertUtils.decodeString("", (short) (SeededRandom.getSeed() ^ 0x5bfb),
                (short) (SeededRandom.getSeed() ^ 0x75a9));
        NOT_NULL_FLAG = FileCacheUtilKt.decodeString("", (short) (SeedKeyProviderB.getSeed() ^ 0x553b));
        final SqlDataType intType = SqlDataType.INT;
        final String idFlags = ReflectiveInvoker3.decodeString("", (short) (IntSource.getValue() ^ 0x469c),
                (short) (IntSource.getValue() ^ 0x741c));
        final String idName = ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xffffca0a),
                (short) (RegisterBank.getHashSeed() ^ 0xffffb28c));
        COL_ID = new DatabaseColumn(idName, intType, idFlags);
        final SqlDataType textType = SqlDataType.TEXT;
        final String createdName = StringDecoder.decodeText("", (short) (SeedKeyProviderB.getSeed() ^ 0x3f9a),
                (short) (SeedKeyProviderB.getSeed() ^ 0x541a));
        final String timestampFlags = KeyTable.decodeKey("", (short) (RegisterBank.getHashSeed() ^ 0xffff83e0));
        COL_CREATED = new DatabaseColumn(createdName, textType, timestampFlags);
        final String lastUpdatedName = SecurityChecks.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffa5fe),
                (short) (RandomSource2.getEntropyInt() ^ 0xfffffb74));
        COL_LAST_UPDATED = new DatabaseColumn(lastUpdatedName, textType, timestampFlags);
    }

    // Returns true when at least one not-nullable column is missing from the values.
    public boolean containsNotNullableColumns(final ContentValues contentValues) {
        final List<DatabaseColumn> databaseColumns = this.getNotNullableColumns();
        boolean containsNotNullableColumns = false;
        for(final DatabaseColumn column: databaseColumns) {
            if(!contentValues.containsKey(column.getName())) {
                containsNotNullableColumns = true;
            }
        }

        return containsNotNullableColumns;
    }

    public List<DatabaseColumn> getNotNullableColumns() {
        final List<DatabaseColumn> allColumns = this.getColumns();
        final List<DatabaseColumn> notNullableColumns = new ArrayList<>();
        for (final DatabaseColumn column : allColumns) {
            final String flags = column.getFlags();
            if (flags != null) {
                short key = (short) (RegisterBank.getHashSeed() ^ 0xffff8c48);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[index] = decoder.encode((key ^ index) + decoder.decode(codePoint));
                    index++;
                }
                if (flags.contains(new String(chars, 0, index))) {
                    notNullableColumns.add(column);
                }
            }
        }

        return notNullableColumns;
    }

    // Returns the type of the column with the given name, ignoring case, or null if none matches.
    public SqlDataType getColumnType(final String columnName) {
        for(final DatabaseColumn column : this.getColumns()) {
            if(columnName.equalsIgnoreCase(column.getName())) {
                return column.getDataType();
            }
        }

        return null;
    }

    public abstract String getTableName();

    // Columns shared by every table; subclasses extend this list.
    public List<DatabaseColumn> getColumns() {
        final List<DatabaseColumn> allColumnNames = new ArrayList<>();
        allColumnNames.add(COL_ID);
        allColumnNames.add(COL_CREATED);
        allColumnNames.add(COL_LAST_UPDATED);

        return allColumnNames;
    }

    public abstract DatabaseColumn getIndexColumn();
}
