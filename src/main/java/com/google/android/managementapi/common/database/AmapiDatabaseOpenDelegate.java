package com.google.android.managementapi.common.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class AmapiDatabaseOpenDelegate extends RoomOpenDelegate {
    public final AmapiDatabase_Impl database;

    public AmapiDatabaseOpenDelegate(AmapiDatabase_Impl database, int version, String identityHash, String legacyIdentityHash) {
        super(1, ApkSignatureUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa045), (short) (RandomSource.nextInt() ^ 0xffffc92a)), CertUtils.decodeStringWithKeys("", (short) (IntSource.nextInt() ^ 0x54f9), (short) (IntSource.nextInt() ^ 0x1cfc)));
        Objects.requireNonNull(database);
        this.database = database;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, FileCacheUtilKt.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffffbaf8)));
        SQLite.execSQL(connection, ReflectiveInvoker3.decodeString("", (short) (KeySource.nextKey() ^ 0xbff), (short) (KeySource.nextKey() ^ 0x7030)));
        SQLite.execSQL(connection, ZipEocdReader.transformText("", (short) (SeededRandom.nextInt3() ^ 0x3bab), (short) (SeededRandom.nextInt3() ^ 0x1925)));
        SQLite.execSQL(connection, StringDecoder.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffb760), (short) (RandomSource.nextInt() ^ 0xffffa2d9)));
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, KeyTable.decodeValue("", (short) (RandomSource2.getEntropyInt() ^ 0xffff9df2)));
        SQLite.execSQL(connection, SecurityChecks.decodeString("", (short) (RandomSource3.nextInt2() ^ 0xffffb029), (short) (RandomSource3.nextInt2() ^ 0xffffbc4f)));
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        AmapiDatabase_Impl.initInvalidationTracker(this.database, connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        String str;
        HashMap hashMap = new HashMap(3);
        // Column and table names are decoded code point by code point
        short firstNameKey = (short) (RegisterBank.getHashSeed() ^ 0xffffb5a0);
        int[] firstNameChars = new int["".length()];
        StringCursor firstNameCursor = new StringCursor("");
        int firstNameLength = 0;
        while (firstNameCursor.hasNext()) {
            int codePoint = firstNameCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstNameChars[firstNameLength] = decoder.fromValue((firstNameKey ^ firstNameLength) + decoder.toValue(codePoint));
            firstNameLength++;
        }
        String firstColumnName = new String(firstNameChars, 0, firstNameLength);
        short firstTypeKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff9e05);
        int[] firstTypeChars = new int["".length()];
        StringCursor firstTypeCursor = new StringCursor("");
        int firstTypeLength = 0;
        while (firstTypeCursor.hasNext()) {
            int codePoint = firstTypeCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstTypeChars[firstTypeLength] = decoder.fromValue(decoder.toValue(codePoint) - (firstTypeKey ^ firstTypeLength));
            firstTypeLength++;
        }
        String firstColumnType = new String(firstTypeChars, 0, firstTypeLength);
        TableInfo.Column firstColumn = new TableInfo.Column(firstColumnName, firstColumnType, true, 1, null, 1);
        short firstKeySeed = (short) (RandomSource.nextInt() ^ 0xffffdfcd);
        short firstKeyStep = (short) (RandomSource.nextInt() ^ 0xffffe5ca);
        int[] firstKeyChars = new int["".length()];
        StringCursor firstKeyCursor = new StringCursor("");
        int firstKeyLength = 0;
        while (firstKeyCursor.hasNext()) {
            int codePoint = firstKeyCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            firstKeyChars[firstKeyLength] = decoder.fromValue((KeyTable.keys[firstKeyLength % KeyTable.keys.length] ^ firstKeySeed + firstKeySeed + firstKeyLength * firstKeyStep) + value);
            firstKeyLength++;
        }
        hashMap.put(new String(firstKeyChars, 0, firstKeyLength), firstColumn);
        short secondNameKey = (short) (SeededRandom.nextInt3() ^ 0x54c1);
        int[] secondNameChars = new int["".length()];
        StringCursor secondNameCursor = new StringCursor("");
        int secondNameLength = 0;
        while (secondNameCursor.hasNext()) {
            int codePoint = secondNameCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondNameChars[secondNameLength] = decoder.fromValue(secondNameKey + secondNameLength + decoder.toValue(codePoint));
            secondNameLength++;
        }
        String secondColumnName = new String(secondNameChars, 0, secondNameLength);
        String secondColumnType = KeyTable.decodeKeyName("", (short) (SeedKeyProviderB.getSeed() ^ 0x900));
        TableInfo.Column secondColumn = new TableInfo.Column(secondColumnName, secondColumnType, false, 0, null, 1);
        short secondKeySeed = (short) (IntSource.nextInt() ^ 0x4a38);
        int[] secondKeyChars = new int["".length()];
        StringCursor secondKeyCursor = new StringCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int codePoint = secondKeyCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondKeyChars[secondKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[secondKeyLength % KeyTable.keys.length] ^ secondKeySeed + secondKeyLength));
            secondKeyLength++;
        }
        String secondColumnKey = new String(secondKeyChars, 0, secondKeyLength);
        hashMap.put(secondColumnKey, secondColumn);
        short thirdNameSeed = (short) (SeedKeyProviderB.getSeed() ^ 0x2567);
        short thirdNameOffset = (short) (SeedKeyProviderB.getSeed() ^ 0xd81);
        int[] thirdNameChars = new int["".length()];
        StringCursor thirdNameCursor = new StringCursor("");
        int thirdNameLength = 0;
        while (thirdNameCursor.hasNext()) {
            int codePoint = thirdNameCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            thirdNameChars[thirdNameLength] = decoder.fromValue(thirdNameSeed + thirdNameLength + decoder.toValue(codePoint) - thirdNameOffset);
            thirdNameLength++;
        }
        String thirdColumnName = new String(thirdNameChars, 0, thirdNameLength);
        short thirdTypeSeed = (short) (SeedKeyProviderB.getSeed() ^ 0xb71);
        int[] thirdTypeChars = new int["".length()];
        StringCursor thirdTypeCursor = new StringCursor("");
        int thirdTypeLength = 0;
        while (thirdTypeCursor.hasNext()) {
            int codePoint = thirdTypeCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            thirdTypeChars[thirdTypeLength] = decoder.fromValue(decoder.toValue(codePoint) - (thirdTypeSeed + thirdTypeSeed + thirdTypeLength));
            thirdTypeLength++;
        }
        String thirdColumnType = new String(thirdTypeChars, 0, thirdTypeLength);
        TableInfo.Column thirdColumn = new TableInfo.Column(thirdColumnName, thirdColumnType, true, 0, null, 1);
        String thirdColumnKey = FileCacheUtilKt.decodeName("", (short) (IntSource.nextInt() ^ 0x1ebe));
        hashMap.put(thirdColumnKey, thirdColumn);
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        short tableNameSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffe7a7);
        int[] tableNameChars = new int["".length()];
        StringCursor tableNameCursor = new StringCursor("");
        int tableNameLength = 0;
        while (tableNameCursor.hasNext()) {
            int codePoint = tableNameCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            tableNameChars[tableNameLength] = decoder.fromValue(decoder.toValue(codePoint) - (tableNameSeed + tableNameSeed + tableNameSeed + tableNameLength));
            tableNameLength++;
        }
        String tableName = new String(tableNameChars, 0, tableNameLength);
        TableInfo tableInfo = new TableInfo(tableName, hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(connection, tableName);
        String separator = ApkSignatureUtils.decodeString("", (short) (KeySource.nextKey() ^ 0x7cce), (short) (KeySource.nextKey() ^ 0x5b43));
        if (tableInfo.equals(read)) {
            HashMap hashMap2 = new HashMap(3);
            String otherFirstColumnName = FileCacheUtilKt.decodeText("", (short) (IntSource.nextInt() ^ 0x5844));
            short otherFirstTypeSeed = (short) (SeededRandom.nextInt3() ^ 0x7275);
            short otherFirstTypeStep = (short) (SeededRandom.nextInt3() ^ 0x303a);
            int[] otherFirstTypeChars = new int["".length()];
            StringCursor otherFirstTypeCursor = new StringCursor("");
            int otherFirstTypeLength = 0;
            while (otherFirstTypeCursor.hasNext()) {
                int codePoint = otherFirstTypeCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                otherFirstTypeChars[otherFirstTypeLength] = decoder.fromValue(decoder.toValue(codePoint) - (otherFirstTypeLength * otherFirstTypeStep ^ otherFirstTypeSeed));
                otherFirstTypeLength++;
            }
            String otherFirstColumnType = new String(otherFirstTypeChars, 0, otherFirstTypeLength);
            TableInfo.Column otherFirstColumn = new TableInfo.Column(otherFirstColumnName, otherFirstColumnType, true, 1, null, 1);
            short otherFirstKeySeed = (short) (RegisterBank.getHashSeed() ^ 0xffffe760);
            short otherFirstKeyStep = (short) (RegisterBank.getHashSeed() ^ 0xffffb6be);
            int[] otherFirstKeyChars = new int["".length()];
            StringCursor otherFirstKeyCursor = new StringCursor("");
            int otherFirstKeyLength = 0;
            while (otherFirstKeyCursor.hasNext()) {
                int codePoint = otherFirstKeyCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                otherFirstKeyChars[otherFirstKeyLength] = decoder.fromValue((otherFirstKeyLength * otherFirstKeyStep ^ otherFirstKeySeed) + decoder.toValue(codePoint));
                otherFirstKeyLength++;
            }
            hashMap2.put(new String(otherFirstKeyChars, 0, otherFirstKeyLength), otherFirstColumn);
            String otherSecondColumnName = StringDecoder.decodeStringWithKeys("", (short) (SeededRandom.nextInt3() ^ 0x1432), (short) (SeededRandom.nextInt3() ^ 0x3018));
            short otherSecondTypeSeed = (short) (RandomSource3.nextInt2() ^ 0xffffad98);
            int[] otherSecondTypeChars = new int["".length()];
            StringCursor otherSecondTypeCursor = new StringCursor("");
            int otherSecondTypeLength = 0;
            while (otherSecondTypeCursor.hasNext()) {
                int codePoint = otherSecondTypeCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                otherSecondTypeChars[otherSecondTypeLength] = decoder.fromValue(decoder.toValue(codePoint) - (otherSecondTypeSeed + otherSecondTypeLength));
                otherSecondTypeLength++;
            }
            String otherSecondColumnType = new String(otherSecondTypeChars, 0, otherSecondTypeLength);
            hashMap2.put(secondColumnKey, new TableInfo.Column(otherSecondColumnName, otherSecondColumnType, false, 0, null, 1));
            short otherThirdNameSeed = (short) (KeySource.nextKey() ^ 0x2cd3);
            short otherThirdNameOffset = (short) (KeySource.nextKey() ^ 0x64b9);
            int[] otherThirdNameChars = new int["".length()];
            StringCursor otherThirdNameCursor = new StringCursor("");
            int otherThirdNameLength = 0;
            while (otherThirdNameCursor.hasNext()) {
                int codePoint = otherThirdNameCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                otherThirdNameChars[otherThirdNameLength] = decoder.fromValue(otherThirdNameSeed + otherThirdNameLength + decoder.toValue(codePoint) + otherThirdNameOffset);
                otherThirdNameLength++;
            }
            String otherThirdColumnName = new String(otherThirdNameChars, 0, otherThirdNameLength);
            String otherThirdColumnType = CertificateUtils.decodeName("", (short) (SeededRandom.nextInt3() ^ 0x33d6));
            hashMap2.put(thirdColumnKey, new TableInfo.Column(otherThirdColumnName, otherThirdColumnType, true, 0, null, 1));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(0);
            String otherTableName = CertUtils.decodeString("", (short) (IntSource.nextInt() ^ 0x2d26));
            TableInfo tableInfo2 = new TableInfo(otherTableName, hashMap2, hashSet3, hashSet4);
            TableInfo read2 = TableInfo.read(connection, otherTableName);
            if (!tableInfo2.equals(read2)) {
                StringBuilder sb = new StringBuilder();
                short prefixSeed = (short) (SeedKeyProviderB.getSeed() ^ 0x242a);
                short prefixStep = (short) (SeedKeyProviderB.getSeed() ^ 0x6dc);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.toValue(codePoint);
                    prefixChars[prefixLength] = decoder.fromValue((KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixSeed + prefixSeed + prefixLength * prefixStep) + value);
                    prefixLength++;
                }
                sb.append(new String(prefixChars, 0, prefixLength));
                sb.append(tableInfo2);
                sb.append(separator);
                sb.append(read2);
                str = sb.toString();
            } else {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        } else {
            StringBuilder sb2 = new StringBuilder();
            short prefixSeed = (short) (RandomSource3.nextInt2() ^ 0xffffa9ae);
            short prefixOffset = (short) (RandomSource3.nextInt2() ^ 0xffffc90c);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                prefixChars[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixSeed + prefixLength) - prefixOffset);
                prefixLength++;
            }
            sb2.append(new String(prefixChars, 0, prefixLength));
            sb2.append(tableInfo);
            sb2.append(separator);
            sb2.append(read);
            str = sb2.toString();
        }
        return new RoomOpenDelegate.ValidationResult(false, str);
    }
}
