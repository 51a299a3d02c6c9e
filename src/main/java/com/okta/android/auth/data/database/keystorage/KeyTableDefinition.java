package com.okta.android.auth.data.database.keystorage;

import com.okta.android.auth.data.database.DatabaseColumn;
import com.okta.android.auth.data.database.SqlDataType;
import com.okta.android.auth.data.database.TableDefinition;

import java.util.List;

import javax.inject.Inject;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * A key will consist of:
 * {@link #COL_KEY_ALIAS} - Alias used to identify key.
 * {@link #COL_KEY_TYPE} - The type of the key.
 * {@link #COL_KEY_STORAGE} - The keystore type holding the key.
 * {@link #COL_OS_VERSION} - The OS version.
 * {@link #COL_APP_VERSION} - The app version.
 */
public class KeyTableDefinition extends TableDefinition {
    public static final String TABLE_NAME;
    public static final String RSA_ENTRY_KEY;
    public static final String PUBLIC_ENTRY_KEY;
    public static final String PRIVATE_ENTRY_KEY;
    public static final String FALLBACK_FIPS_ENTRY_KEY;
    public static final String FALLBACK_ENTRY_KEY;
    public static final DatabaseColumn COL_KEY_ALIAS;
    public static final DatabaseColumn COL_KEY_TYPE;
    public static final DatabaseColumn COL_KEY_STORAGE;
    public static final DatabaseColumn COL_OS_VERSION;
    public static final DatabaseColumn COL_APP_VERSION;

    static {
        short tableKey = (short) (SeedKeyProviderB.nextKey() ^ 0x45d0);
        short tableOffset = (short) (SeedKeyProviderB.nextKey() ^ 0x69d1);
        int[] tableCodes = new int["".length()];
        StringCursor tableCursor = new StringCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int codePoint = tableCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tableCodes[tableLength] = decoder.toCodePoint(decoder.getValue(codePoint) - (tableKey + tableLength) - tableOffset);
            tableLength++;
        }
        TABLE_NAME = new String(tableCodes, 0, tableLength);
        RSA_ENTRY_KEY = FileCacheUtilKt.decode("", (short) (IntSource.next() ^ 0x2bc9));
        PUBLIC_ENTRY_KEY = ReflectiveInvoker3.decode("", (short) (SeedKeyProviderB.nextKey() ^ 0x36a1), (short) (SeedKeyProviderB.nextKey() ^ 0x1f7e));
        PRIVATE_ENTRY_KEY = ZipEocdReader.decode("", (short) (IntSource.next() ^ 0x3d2), (short) (IntSource.next() ^ 0x37c6));
        short fipsKey = (short) (RandomSource.nextInt() ^ 0xffffe9b3);
        short fipsStep = (short) (RandomSource.nextInt() ^ 0xffff9a31);
        int[] fipsCodes = new int["\f".length()];
        StringCursor fipsCursor = new StringCursor("\f");
        int fipsLength = 0;
        while (fipsCursor.hasNext()) {
            int codePoint = fipsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            fipsCodes[fipsLength] = decoder.toCodePoint(decoder.getValue(codePoint) - (KeyTable.KEYS[fipsLength % KeyTable.KEYS.length] ^ fipsLength * fipsStep + fipsKey));
            fipsLength++;
        }
        FALLBACK_FIPS_ENTRY_KEY = new String(fipsCodes, 0, fipsLength);
        FALLBACK_ENTRY_KEY = KeyTable.decode("", (short) (IntSource.next() ^ 0x69bb));
        SqlDataType textType = SqlDataType.TEXT;
        String aliasOptions = SecurityChecks.decode("", (short) (KeySource.nextKey() ^ 0x216c),
                (short) (KeySource.nextKey() ^ 0x2a9e));
        String aliasName = CertificateUtils.decode("", (short) (SeedKeyProviderB.nextKey() ^ 0x6427));
        COL_KEY_ALIAS = new DatabaseColumn(aliasName, textType, aliasOptions);
        short keyTypeKey = (short) (RandomSource3.nextInt2() ^ 0xffff9c89);
        int[] keyTypeCodes = new int["".length()];
        StringCursor keyTypeCursor = new StringCursor("");
        int keyTypeLength = 0;
        while (keyTypeCursor.hasNext()) {
            int codePoint = keyTypeCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keyTypeCodes[keyTypeLength] = decoder.toCodePoint(decoder.getValue(codePoint) - (keyTypeKey ^ keyTypeLength));
            keyTypeLength++;
        }
        String keyTypeName = new String(keyTypeCodes, 0, keyTypeLength);
        short optionsKey = (short) (IntSource.next() ^ 0x41b0);
        short optionsStep = (short) (IntSource.next() ^ 0x5509);
        int[] optionsCodes = new int["".length()];
        StringCursor optionsCursor = new StringCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int codePoint = optionsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.getValue(codePoint);
            optionsCodes[optionsLength] = decoder.toCodePoint((KeyTable.KEYS[optionsLength % KeyTable.KEYS.length] ^ optionsKey + optionsKey + optionsLength * optionsStep) + value);
            optionsLength++;
        }
        String columnOptions = new String(optionsCodes, 0, optionsLength);
        COL_KEY_TYPE = new DatabaseColumn(keyTypeName, textType, columnOptions);
        String storageName = KeyTable.decodeName("", (short) (KeySource.nextKey() ^ 0x33fd));
        COL_KEY_STORAGE = new DatabaseColumn(storageName, textType, columnOptions);
        SqlDataType intType = SqlDataType.INT;
        short osVersionKey = (short) (SeedKeyProviderB.nextKey() ^ 0x1d8f);
        int[] osVersionCodes = new int["".length()];
        StringCursor osVersionCursor = new StringCursor("");
        int osVersionLength = 0;
        while (osVersionCursor.hasNext()) {
            int codePoint = osVersionCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            osVersionCodes[osVersionLength] = decoder.toCodePoint(osVersionKey + osVersionKey + osVersionLength + decoder.getValue(codePoint));
            osVersionLength++;
        }
        String osVersionName = new String(osVersionCodes, 0, osVersionLength);
        COL_OS_VERSION = new DatabaseColumn(osVersionName, intType, columnOptions);
        short appVersionKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc578);
        int[] appVersionCodes = new int["".length()];
        StringCursor appVersionCursor = new StringCursor("");
        int appVersionLength = 0;
        while (appVersionCursor.hasNext()) {
            int codePoint = appVersionCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            appVersionCodes[appVersionLength] = decoder.toCodePoint(decoder.getValue(codePoint) - (KeyTable.KEYS[appVersionLength % KeyTable.KEYS.length] ^ appVersionKey + appVersionLength));
            appVersionLength++;
        }
        String appVersionName = new String(appVersionCodes, 0, appVersionLength);
        COL_APP_VERSION = new DatabaseColumn(appVersionName, intType, columnOptions);
    }

    public static String getKeyTypeAsString(KeyDataType keyDataType) {
        switch (keyDataType) {
            case RSA:
                return CertificateUtils.decodePair("", (short) (KeySource.nextKey() ^ 0x19cd), (short) (KeySource.nextKey() ^ 0x55a5));
            default: {
                short key = (short) (SeededRandom.nextInt3() ^ 0xc86);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (key + key + length));
                    length++;
                }
                String message = new String(codes, 0, length);
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static String getKeystoreTypeAsString(KeystoreDataType keystoreDataType) {
        switch (keystoreDataType) {
            case FALLBACK:
                return FileCacheUtilKt.decode("", (short) (KeySource.nextKey() ^ 0x2bb7));
            case PRIVATE_API: {
                short key = (short) (IntSource.next() ^ 0x55e2);
                short offset = (short) (IntSource.next() ^ 0x5901);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (key + length) - offset);
                    length++;
                }
                return new String(codes, 0, length);
            }
            case PUBLIC_API: {
                short key = (short) (SeedKeyProviderB.nextKey() ^ 0x4f15);
                short offset = (short) (SeedKeyProviderB.nextKey() ^ 0x1ebb);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (key + length) + offset);
                    length++;
                }
                return new String(codes, 0, length);
            }
            case FALLBACK_FIPS:
                return FileCacheUtilKt.decodeName("", (short) (SeededRandom.nextInt3() ^ 0xe47));
            default:
                throw new IllegalArgumentException(KeyTable.decodeMessage("",
                        (short) (SeededRandom.nextInt3() ^ 0x5a2)));
        }
    }

    public static KeystoreDataType getStringAsKeystoreType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 65: {
                short key = (short) (SeededRandom.nextInt3() ^ 0x6cfc);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (key + length));
                    length++;
                }
                if (!name.equals(new String(codes, 0, length))) {
                    break;
                }
                index = 0;
                break;
            }
            case 66: {
                short key = (short) (IntSource.next() ^ 0x6594);
                short step = (short) (IntSource.next() ^ 0x1317);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + key));
                    length++;
                }
                if (!name.equals(new String(codes, 0, length))) {
                    break;
                }
                index = 1;
                break;
            }
            case 67: {
                short key = (short) (RegisterBank.read() ^ 0xfffffb85);
                short step = (short) (RegisterBank.read() ^ 0xffffae6b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint((length * step ^ key) + decoder.getValue(codePoint));
                    length++;
                }
                if (!name.equals(new String(codes, 0, length))) {
                    break;
                }
                index = 2;
                break;
            }
            case 68: {
                short key = (short) (SeedKeyProviderB.nextKey() ^ 0x6e08);
                short step = (short) (SeedKeyProviderB.nextKey() ^ 0x7e13);
                int[] codes = new int[" ".length()];
                StringCursor cursor = new StringCursor(" ");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[length] = decoder.toCodePoint(decoder.getValue(codePoint) - (length * step ^ key));
                    length++;
                }
                if (!name.equals(new String(codes, 0, length))) {
                    break;
                }
                index = 3;
                break;
            }
            default:
                break;
        }
        switch (index) {
            case 0:
                return KeystoreDataType.FALLBACK;
            case 1:
                return KeystoreDataType.PRIVATE_API;
            case 2:
                return KeystoreDataType.PUBLIC_API;
            case 3:
                return KeystoreDataType.FALLBACK_FIPS;
            default:
                throw new IllegalArgumentException(SecurityChecks.decode("",
                        (short) (SeedKeyProviderB.nextKey() ^ 0x7c3e), (short) (SeedKeyProviderB.nextKey() ^ 0x3344)));
        }
    }

    @Override
    public List<DatabaseColumn> getColumns() {
        List<DatabaseColumn> list = super.getColumns();
        list.add(COL_KEY_ALIAS);
        list.add(COL_KEY_TYPE);
        list.add(COL_KEY_STORAGE);
        list.add(COL_OS_VERSION);
        list.add(COL_APP_VERSION);
        return list;
    }

    @Override
    public DatabaseColumn getIndexColumn() {
        return COL_KEY_ALIAS;
    }

    @Override
    public String getTableName() {
        short key = (short) (IntSource.next() ^ 0x938);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.toCodePoint((key ^ length) + decoder.getValue(codePoint));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Inject
    public KeyTableDefinition() {
    }
}
