package com.okta.android.auth.data.database;

import android.database.DatabaseUtils;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;

/**
 * SQL string builder utility.
 */
public class SQLBuilder {
    public static final String TAG;

    public static final String COMMA_SEP;

    // The string constants are stored obfuscated and decoded when the class loads.
    static {
        short tagKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc844);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.decode(codePoint);
            tagChars[tagIndex] = decoder.encode((KeyTable.KEYS[tagIndex % KeyTable.KEYS.length] ^ tagKey + tagKey + tagIndex) + decoded);
            tagIndex++;
        }
        TAG = new String(tagChars, 0, tagIndex);
        short commaKey = (short) (RandomSource3.getEntropyInt() ^ 0x3eb8);
        int[] commaChars = new int["".length()];
        StringCursor commaCursor = new StringCursor("");
        int commaIndex = 0;
        while (commaCursor.hasNext()) {
            int codePoint = commaCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            commaChars[commaIndex] = decoder.encode(decoder.decode(codePoint) - (commaKey + commaKey + commaKey + commaIndex));
            commaIndex++;
        }
        COMMA_SEP = new String(commaChars, 0, commaIndex);
    }

    public static String getCreateTableSql(final TableDefinition tableDefinition) {
        final StringBuilder formattedCreateTableSql = new StringBuilder();
        short key = (short) (IntSource.getValue() ^ 0x4a0);
        short step = (short) (IntSource.getValue() ^ 0x60c9);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[index] = decoder.encode((index * step ^ key) + decoder.decode(codePoint));
            index++;
        }
        return formattedCreateTableSql
                .append(new String(chars, 0, index))
                .append(tableDefinition.getTableName())
                .append('(')
                .append(generateColumns(tableDefinition))
                .append(StringDecoder.decodeText("", (short) (SeedKeyProviderB.getSeed() ^ 0x1465), (short) (SeedKeyProviderB.getSeed() ^ 0x772c)))
                .toString();
    }

    public static String generateColumns(final TableDefinition tableDefinition) {
        final String columnFormat = "%s%s%s";
        final List<DatabaseColumn> columns = tableDefinition.getColumns();
        final StringBuilder columnStatement = new StringBuilder();

        for (final DatabaseColumn column : columns) {
            columnStatement
                    .append(
                            String
                                    .format(
                                            columnFormat,
                                            column.getName(),
                                            column.getDataTypeAsSql(),
                                            column.getFlags()));
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffffd8dc);
            short offset = (short) (RegisterBank.getHashSeed() ^ 0xffff8da8);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + offset);
                index++;
            }
            columnStatement.append(new String(chars, 0, index));
        }

        // Drop the trailing separator after the last column.
        columnStatement.deleteCharAt(columnStatement.length() - 1);

        return columnStatement.toString();
    }

    public static String getAddTableColumnSql(
            final TableDefinition tableDefinition,
            final DatabaseColumn column) {
        final StringBuilder sb = new StringBuilder()
                .append(CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffcdee),
                        (short) (RegisterBank.getHashSeed() ^ 0xffffb68f)))
                .append(tableDefinition.getTableName());
        short columnKey = (short) (RandomSource3.getEntropyInt() ^ 0x6466);
        int[] columnChars = new int["".length()];
        StringCursor columnCursor = new StringCursor("");
        int columnIndex = 0;
        while (columnCursor.hasNext()) {
            int codePoint = columnCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            columnChars[columnIndex] = decoder.encode(columnKey + columnKey + columnKey + columnIndex + decoder.decode(codePoint));
            columnIndex++;
        }
        sb.append(new String(columnChars, 0, columnIndex)).append(column.getName());
        short separatorKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff9080);
        short separatorStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffe8fa);
        int[] separatorChars = new int["".length()];
        StringCursor separatorCursor = new StringCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            separatorChars[separatorIndex] = decoder.encode(decoder.decode(codePoint) - (separatorIndex * separatorStep ^ separatorKey));
            separatorIndex++;
        }
        final String separator = new String(separatorChars, 0, separatorIndex);

        return sb
                .append(separator)
                .append(column.getDataTypeAsSql())
                .append(separator)
                .append(column.getFlags())
                .toString();
    }

    public static String getDropTableSql(final TableDefinition tableDefinition) {
        final StringBuilder sb = new StringBuilder();
        short key = (short) (RandomSource.getEntropyInt() ^ 0xffff8342);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[index] = decoder.encode(decoder.decode(codePoint) - (key + index));
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(tableDefinition.getTableName());
        return sb.toString();
    }

    public static String getDropTableSql(final String tableName) {
        final StringBuilder sb = new StringBuilder();
        sb.append(SecurityChecks.decodeString("", (short) (SeededRandom.getSeed() ^ 0x59e9), (short) (SeededRandom.getSeed() ^ 0x29f6)));
        sb.append(DatabaseUtils.sqlEscapeString(tableName));
        return sb.toString();
    }

    public static String getRenameTableSql(
            final TableDefinition tableDefinition,
            final String newTableName) {
        final StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (RandomSource3.getEntropyInt() ^ 0x5f86);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixIndex] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[prefixIndex % KeyTable.KEYS.length] ^ prefixKey + prefixIndex));
            prefixIndex++;
        }
        sb.append(new String(prefixChars, 0, prefixIndex));
        sb.append(tableDefinition.getTableName());
        short middleKey = (short) (SeededRandom.getSeed() ^ 0x6376);
        short middleOffset = (short) (SeededRandom.getSeed() ^ 0x64dc);
        int[] middleChars = new int["".length()];
        StringCursor middleCursor = new StringCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int codePoint = middleCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            middleChars[middleIndex] = decoder.encode(middleKey + middleIndex + decoder.decode(codePoint) - middleOffset);
            middleIndex++;
        }
        sb.append(new String(middleChars, 0, middleIndex));
        sb.append(DatabaseUtils.sqlEscapeString(newTableName));
        return sb.toString();
    }

    public static String getMigrateTableFrom(
            final TableDefinition tableDefinition,
            final String priorName) {
        final Stream<String> columnNames = tableDefinition
                .getColumns()
                .stream()
                .map(DatabaseColumn::getName);
        short joinKey = (short) (RandomSource3.getEntropyInt() ^ 0x160c);
        int[] joinChars = new int["".length()];
        StringCursor joinCursor = new StringCursor("");
        int joinIndex = 0;
        while (joinCursor.hasNext()) {
            int codePoint = joinCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            joinChars[joinIndex] = decoder.encode((joinKey ^ joinIndex) + decoder.decode(codePoint));
            joinIndex++;
        }
        final String columns = columnNames.collect(Collectors.joining(new String(joinChars, 0, joinIndex)));
        final StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (RandomSource.getEntropyInt() ^ 0xffffb16d);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixChars[prefixIndex] = decoder.encode(decoder.decode(codePoint) - (prefixKey ^ prefixIndex));
            prefixIndex++;
        }
        sb.append(new String(prefixChars, 0, prefixIndex));
        sb.append(tableDefinition.getTableName());
        sb.append(CertificateUtils.decodeString("", (short) (SeededRandom.getSeed() ^ 0x421), (short) (SeededRandom.getSeed() ^ 0x7cbc)));
        sb.append(columns);
        short middleKey = (short) (KeySource.getKey() ^ 0xffffe574);
        int[] middleChars = new int["".length()];
        StringCursor middleCursor = new StringCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int codePoint = middleCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            middleChars[middleIndex] = decoder.encode(middleKey + middleIndex + decoder.decode(codePoint));
            middleIndex++;
        }
        sb.append(new String(middleChars, 0, middleIndex));
        sb.append(columns);
        sb.append(KeyTable.decodeKey("", (short) (RandomSource3.getEntropyInt() ^ 0x2cd)));
        sb.append(DatabaseUtils.sqlEscapeString(priorName));
        return sb.toString();
    }
}
