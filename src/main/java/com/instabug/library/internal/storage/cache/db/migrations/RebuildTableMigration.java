package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.VisibleForTesting;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import reflect.FlagSource;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;
import app.reflect.ProbeUtils;

public class RebuildTableMigration implements Migration {
    private boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        String prefix = ReflectUtil.decodeStringOffset("", (short) (SeedSource.nextSeedInt() ^ 0xffffb64e),
                (short) (SeedSource.nextSeedInt() ^ 0xffff8ce2));
        short suffixKey = (short) (SeedSource.nextSeedInt() ^ 0xffffa750);
        int[] suffixChars = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int mapped = mapper.mapChar(codePoint);
            short[] table = KeyTable.table;
            suffixChars[suffixLength] = mapper.unmapChar(mapped - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        String suffix = new String(suffixChars, 0, suffixLength);
        try {
            cursor = db.rawQuery(prefix + tableName + suffix, new String[0]);
            return cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            // a failed query is treated as a missing column
        } finally {
            if (cursor != null) cursor.close();
        }

        return false;
    }

    private void createTable(SQLiteDatabase db, String newTableName) {
        StringBuilder builder = new StringBuilder()
                .append(SecureUtils.decodeText("",
                (short) (FlagSource.nextInt() ^ 0xffff822b))).append(newTableName)
                .append(CryptoHelper.decodeKeyed("", (short) (LongTable.initCursor() ^ 0x574f), (short) (LongTable.initCursor() ^ 0x1826)));
        short firstKey = (short) (FlagSource.nextInt() ^ 0xffffc98a);
        short firstOffset = (short) (FlagSource.nextInt() ^ 0xffffc126);
        int[] firstChars = new int["".length()];
        TextCursor firstCursor = new TextCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            firstChars[firstLength] = mapper.unmapChar(mapper.mapChar(codePoint) - (firstKey + firstLength) - firstOffset);
            firstLength++;
        }
        StringBuilder withFirstPart = builder.append(new String(firstChars, 0, firstLength));
        String separator = ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffbdc3), (short) (RandomSource.seedValue() ^ 0xffffd5ee));
        StringBuilder withSeparator = withFirstPart.append(separator)
                .append(ProtocolUtils.decodeShifted("", (short) (RandomSource.seedValue() ^ 0xffffdc4a)));
        String marker = ApkUtil.decodeString("", (short) (FlagSource.nextInt() ^ 0xffffc8dd));
        StringBuilder withMarkedPart = withSeparator.append(marker)
                .append(ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 0x74f5))).append(marker);
        short secondKey = (short) (LongTable.initCursor() ^ 0x4a2a);
        short secondStep = (short) (LongTable.initCursor() ^ 0x557c);
        int[] secondChars = new int["".length()];
        TextCursor secondCursor = new TextCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int mapped = mapper.mapChar(codePoint);
            short[] table = KeyTable.table;
            secondChars[secondLength] = mapper.unmapChar(mapped - (table[secondLength % table.length] ^ secondLength * secondStep + secondKey));
            secondLength++;
        }
        StringBuilder withSecondPart = withMarkedPart.append(new String(secondChars, 0, secondLength)).append(separator);
        short thirdKey = (short) (Entropy.nextInt() ^ 0x767);
        short thirdOffset = (short) (Entropy.nextInt() ^ 0x437d);
        int[] thirdChars = new int["".length()];
        TextCursor thirdCursor = new TextCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            thirdChars[thirdLength] = mapper.unmapChar(mapper.mapChar(codePoint) - (thirdKey + thirdLength) + thirdOffset);
            thirdLength++;
        }
        StringBuilder withThirdPart = withSecondPart.append(new String(thirdChars, 0, thirdLength)).append(separator)
                .append(ReflectUtil.decodeString("", (short) (Entropy.nextInt() ^ 0x34b3))).append(separator)
                .append(SecureUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcb3a)))
                .append(separator)
                .append(CryptoHelper.decodeString("",
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffff91e8))).append(separator);
        short fourthKey = (short) (Prng.nextSeedInt() ^ 0x1ba0);
        int[] fourthChars = new int["".length()];
        TextCursor fourthCursor = new TextCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            fourthChars[fourthLength] = mapper.unmapChar(fourthKey + fourthKey + fourthLength + mapper.mapChar(codePoint));
            fourthLength++;
        }
        StringBuilder withFourthPart = withThirdPart.append(new String(fourthChars, 0, fourthLength)).append(separator);
        short fifthKey = (short) (LongTable.initCursor() ^ 0x7dff);
        int[] fifthChars = new int["".length()];
        TextCursor fifthCursor = new TextCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int codePoint = fifthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            fifthChars[fifthLength] = mapper.unmapChar(fifthKey + fifthLength + mapper.mapChar(codePoint));
            fifthLength++;
        }
        StringBuilder withFifthPart = withFourthPart.append(new String(fifthChars, 0, fifthLength)).append(separator);
        short sixthKey = (short) (SeedSource.nextSeedInt() ^ 0xffff9c7d);
        short sixthOffset = (short) (SeedSource.nextSeedInt() ^ 0xffffced2);
        int[] sixthChars = new int["".length()];
        TextCursor sixthCursor = new TextCursor("");
        int sixthLength = 0;
        while (sixthCursor.hasNext()) {
            int codePoint = sixthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            sixthChars[sixthLength] = mapper.unmapChar(sixthKey + sixthLength + mapper.mapChar(codePoint) - sixthOffset);
            sixthLength++;
        }
        StringBuilder withSixthPart = withFifthPart.append(new String(sixthChars, 0, sixthLength)).append(separator);
        short seventhKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa32c);
        int[] seventhChars = new int["".length()];
        TextCursor seventhCursor = new TextCursor("");
        int seventhLength = 0;
        while (seventhCursor.hasNext()) {
            int codePoint = seventhCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            seventhChars[seventhLength] = mapper.unmapChar((seventhKey ^ seventhLength) + mapper.mapChar(codePoint));
            seventhLength++;
        }
        StringBuilder withSeventhPart = withSixthPart.append(new String(seventhChars, 0, seventhLength)).append(separator);
        short eighthKey = (short) (Prng.nextSeedInt() ^ 0x3c39);
        short eighthStep = (short) (Prng.nextSeedInt() ^ 0x5378);
        int[] eighthChars = new int["".length()];
        TextCursor eighthCursor = new TextCursor("");
        int eighthLength = 0;
        while (eighthCursor.hasNext()) {
            int codePoint = eighthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            eighthChars[eighthLength] = mapper.unmapChar((eighthLength * eighthStep ^ eighthKey) + mapper.mapChar(codePoint));
            eighthLength++;
        }
        StringBuilder withEighthPart = withSeventhPart.append(new String(eighthChars, 0, eighthLength)).append(separator);
        short ninthKey = (short) (RandomSource.seedValue() ^ 0xffffca7b);
        short ninthStep = (short) (RandomSource.seedValue() ^ 0xfffffb9e);
        int[] ninthChars = new int["".length()];
        TextCursor ninthCursor = new TextCursor("");
        int ninthLength = 0;
        while (ninthCursor.hasNext()) {
            int codePoint = ninthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int mapped = mapper.mapChar(codePoint);
            short[] table = KeyTable.table;
            ninthChars[ninthLength] = mapper.unmapChar((table[ninthLength % table.length] ^ ninthKey + ninthKey + ninthLength * ninthStep) + mapped);
            ninthLength++;
        }
        StringBuilder withNinthPart = withEighthPart.append(new String(ninthChars, 0, ninthLength)).append(separator);
        short tenthKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa907);
        int[] tenthChars = new int["".length()];
        TextCursor tenthCursor = new TextCursor("");
        int tenthLength = 0;
        while (tenthCursor.hasNext()) {
            int codePoint = tenthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            tenthChars[tenthLength] = mapper.unmapChar(tenthKey + tenthKey + tenthKey + tenthLength + mapper.mapChar(codePoint));
            tenthLength++;
        }
        StringBuilder withTenthPart = withNinthPart.append(new String(tenthChars, 0, tenthLength)).append(separator)
                .append(CryptoHelper.decodeKeyed("",
                (short) (RandomSource.seedValue() ^ 0xffffee01), (short) (RandomSource.seedValue() ^ 0xffffebe5))).append(marker)
                .append(ReflectiveCalls.decodeMixed("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffbe6d),
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb2cb))).append(marker)
                .append(ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffc88d), (short) (RandomSource.seedValue() ^ 0xffff832d)))
                .append(marker).append(ProtocolUtils.decodeShifted("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffac9b)))
                .append(ApkUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x36a7)));
        short eleventhKey = (short) (RandomSource.seedValue() ^ 0xffffb18a);
        int[] eleventhChars = new int["".length()];
        TextCursor eleventhCursor = new TextCursor("");
        int eleventhLength = 0;
        while (eleventhCursor.hasNext()) {
            int codePoint = eleventhCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            eleventhChars[eleventhLength] = mapper.unmapChar(mapper.mapChar(codePoint) - (eleventhKey + eleventhKey + eleventhLength));
            eleventhLength++;
        }
        StringBuilder withEleventhPart = withTenthPart.append(new String(eleventhChars, 0, eleventhLength));
        short twelfthKey = (short) (Prng.nextSeedInt() ^ 0x4fe0);
        short twelfthStep = (short) (Prng.nextSeedInt() ^ 0x7bb2);
        int[] twelfthChars = new int["".length()];
        TextCursor twelfthCursor = new TextCursor("");
        int twelfthLength = 0;
        while (twelfthCursor.hasNext()) {
            int codePoint = twelfthCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int mapped = mapper.mapChar(codePoint);
            short[] table = KeyTable.table;
            twelfthChars[twelfthLength] = mapper.unmapChar(mapped - (table[twelfthLength % table.length] ^ twelfthLength * twelfthStep + twelfthKey));
            twelfthLength++;
        }
        db.execSQL(withEleventhPart.append(new String(twelfthChars, 0, twelfthLength)).toString());
    }

    @VisibleForTesting
    public void copyData(SQLiteDatabase db, String tableName, String tempTable, String columnList) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (LongTable.initCursor() ^ 0x65d9);
        int[] chars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int length = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            chars[length] = mapper.unmapChar(key + length + mapper.mapChar(codePoint));
            length++;
        }
        db.execSQL(builder.append(new String(chars, 0, length)).append(tempTable)
                .append(CodeUtils.decodeName("", (short) (RandomSource2.nextInt() ^ 0x5f90), (short) (RandomSource2.nextInt() ^ 0x2069)))
                .append(columnList).append(CodeUtils.decodeWithKey("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb87c)))
                .append(columnList)
                .append(ProbeUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x20d4), (short) (LongTable.initCursor() ^ 0x3f43)))
                .append(tableName).toString());
    }

    @VisibleForTesting
    public void renameTable(SQLiteDatabase db, String tempTable, String tableName) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedSource.nextSeedInt() ^ 0xfffffb72);
        int[] chars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int length = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            chars[length] = mapper.unmapChar(key + key + key + length + mapper.mapChar(codePoint));
            length++;
        }
        db.execSQL(builder.append(new String(chars, 0, length)).append(tempTable)
                .append(CryptoHelper.decodeKeyed("", (short) (LongTable.initCursor() ^ 0x3a9c),
                (short) (LongTable.initCursor() ^ 0x4d34))).append(tableName).toString());
    }

    @VisibleForTesting
    public void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL(ReflectiveCalls.decodeString("", (short) (LongTable.initCursor() ^ 0x5c21),
                (short) (LongTable.initCursor() ^ 0x4397)) + tableName);
    }

    private String getColumnList() {
        return ReflectiveCalls.decodeString("",
                (short) (Prng.nextSeedInt() ^ 0x55e4), (short) (Prng.nextSeedInt() ^ 0x46fa));
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        short columnKey = (short) (Entropy.nextInt() ^ 0x4399);
        int[] columnChars = new int["".length()];
        TextCursor columnCursor = new TextCursor("");
        int columnLength = 0;
        while (columnCursor.hasNext()) {
            int codePoint = columnCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            int mapped = mapper.mapChar(codePoint);
            short[] table = KeyTable.table;
            columnChars[columnLength] = mapper.unmapChar((table[columnLength % table.length] ^ columnKey + columnKey + columnLength) + mapped);
            columnLength++;
        }
        String column = new String(columnChars, 0, columnLength);
        short tableKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff89d9);
        int[] tableChars = new int["".length()];
        TextCursor tableCursor = new TextCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int codePoint = tableCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forIndex(codePoint);
            tableChars[tableLength] = mapper.unmapChar(mapper.mapChar(codePoint) - (tableKey + tableKey + tableKey + tableLength));
            tableLength++;
        }
        String tableName = new String(tableChars, 0, tableLength);
        // Rebuild the table through a temporary copy when the column is missing
        if (!columnExists(db, tableName, column)) {
            short tempKey = (short) (Prng.nextSeedInt() ^ 0x2d65);
            int[] tempChars = new int["".length()];
            TextCursor tempCursor = new TextCursor("");
            int tempLength = 0;
            while (tempCursor.hasNext()) {
                int codePoint = tempCursor.nextCodePoint();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                tempChars[tempLength] = mapper.unmapChar(tempKey + tempKey + tempLength + mapper.mapChar(codePoint));
                tempLength++;
            }
            String tempTable = new String(tempChars, 0, tempLength);
            createTable(db, tempTable);
            copyData(db, tableName, tempTable, getColumnList());
            dropTable(db, tableName);
            renameTable(db, tempTable, tableName);
        }
    }
}
