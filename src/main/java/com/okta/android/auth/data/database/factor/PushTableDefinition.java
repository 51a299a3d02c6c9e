package com.okta.android.auth.data.database.factor;

import com.okta.android.auth.data.database.DatabaseColumn;
import com.okta.android.auth.data.database.SqlDataType;

import java.util.List;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringRotor;
import app.integrity.StringShift;

public class PushTableDefinition extends FactorTableDefinition {
    public static final String FACTOR_PREFIX;
    @Deprecated
    public static final DatabaseColumn COL_GCM_APP_VERSION;
    public static final DatabaseColumn COL_GCM_ID;
    public static final DatabaseColumn COL_TOTP_FACTOR_ID;
    public static final String TABLE_NAME;

    @Override // com.okta.android.auth.data.database.factor.FactorTableDefinition
    public List<DatabaseColumn> getColumns() {
        List<DatabaseColumn> columns = super.getColumns();
        columns.add(COL_GCM_ID);
        columns.add(COL_GCM_APP_VERSION);
        columns.add(COL_TOTP_FACTOR_ID);
        return columns;
    }

    @Override // com.okta.android.auth.data.database.factor.FactorTableDefinition
    public String[] getFactorPrefixes() {
        short prefixKey = (short) (KeySource.value() ^ 0xffff817f);
        short prefixStep = (short) (KeySource.value() ^ 0xffffb6e4);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            prefixCodes[prefixLength] = decoder.charOf(decoder.codeOf(ch) - (prefixLength * prefixStep ^ prefixKey));
            prefixLength++;
        }
        return new String[]{new String(prefixCodes, 0, prefixLength)};
    }

    @Override // com.okta.android.auth.data.database.TableDefinition
    public DatabaseColumn getIndexColumn() {
        return FactorTableDefinition.COL_FACTOR_ID;
    }

    @Override // com.okta.android.auth.data.database.TableDefinition
    public String getTableName() {
        short nameKey = (short) (RandomSource.value() ^ 0x1b0);
        short nameStep = (short) (RandomSource.value() ^ 0x4ebb);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            nameCodes[nameLength] = decoder.charOf((nameLength * nameStep ^ nameKey) + decoder.codeOf(ch));
            nameLength++;
        }
        return new String(nameCodes, 0, nameLength);
    }

    @Inject
    public PushTableDefinition() {
    }

    // Table name, prefix and column names are decoded when the class is loaded.
    static {
        TABLE_NAME = KeyTable.unscramble("", (short) (SeededRandom.value() ^ 0x792f));
        short prefixKey = (short) (SeedSource.value() ^ 0xffffbba5);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.codeOf(ch);
            prefixCodes[prefixLength] = decoder.charOf((KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixKey + prefixKey + prefixLength) + code);
            prefixLength++;
        }
        FACTOR_PREFIX = new String(prefixCodes, 0, prefixLength);
        SqlDataType encryptedType = SqlDataType.ENCRYPTED;
        short gcmIdKey = (short) (RandomSource.value() ^ 0x5ea8);
        int[] gcmIdCodes = new int["".length()];
        StringCursor gcmIdCursor = new StringCursor("");
        int gcmIdLength = 0;
        while (gcmIdCursor.hasNext()) {
            int ch = gcmIdCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            gcmIdCodes[gcmIdLength] = decoder.charOf(decoder.codeOf(ch) - (gcmIdKey + gcmIdKey + gcmIdKey + gcmIdLength));
            gcmIdLength++;
        }
        String gcmIdName = new String(gcmIdCodes, 0, gcmIdLength);
        short gcmDefaultKey = (short) (RandomSource.value() ^ 0x178);
        short gcmDefaultOffset = (short) (RandomSource.value() ^ 0x1700);
        int[] gcmDefaultCodes = new int["".length()];
        StringCursor gcmDefaultCursor = new StringCursor("");
        int gcmDefaultLength = 0;
        while (gcmDefaultCursor.hasNext()) {
            int ch = gcmDefaultCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            gcmDefaultCodes[gcmDefaultLength] = decoder.charOf(decoder.codeOf(ch) - (gcmDefaultKey + gcmDefaultLength) + gcmDefaultOffset);
            gcmDefaultLength++;
        }
        String gcmDefault = new String(gcmDefaultCodes, 0, gcmDefaultLength);
        COL_GCM_ID = new DatabaseColumn(gcmIdName, encryptedType, gcmDefault);
        String appVersionName = StringShift.decode("", (short) (SeededRandom.value() ^ 0x5534), (short) (SeededRandom.value() ^ 0xff5));
        SqlDataType intType = SqlDataType.INT;
        COL_GCM_APP_VERSION = new DatabaseColumn(appVersionName, intType, gcmDefault);
        SqlDataType textType = SqlDataType.TEXT;
        String totpFactorIdName = StringRotor.decode("", (short) (IntSource.value() ^ 0xffffd9f1));
        COL_TOTP_FACTOR_ID = new DatabaseColumn(totpFactorIdName, textType, null);
    }
}
