package com.okta.android.auth.data.database.factor;

import com.okta.android.auth.data.database.DatabaseColumn;
import com.okta.android.auth.data.database.SqlDataType;

import java.util.List;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.CounterSource;
import app.integrity.EntropySource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringMask;
import app.integrity.StringMixer;
import app.integrity.StringScrambler;
import app.integrity.TickSource;

public class TotpTableDefinition extends FactorTableDefinition {
    public static final String FACTOR_PREFIX;
    public static final String FACTOR_PREFIX_LOCAL;
    @Deprecated
    public static final DatabaseColumn COL_DISPLAY_ORDER;
    public static final DatabaseColumn COL_ENCODING;
    public static final DatabaseColumn COL_KEY_LENGTH;
    public static final DatabaseColumn COL_ORG_DISPLAY_NAME;
    public static final DatabaseColumn COL_SECRET;
    public static final DatabaseColumn COL_TIME_STEP;
    public static final String TABLE_NAME;

    @Override // com.okta.android.auth.data.database.factor.FactorTableDefinition
    public List<DatabaseColumn> getColumns() {
        List<DatabaseColumn> columns = super.getColumns();
        columns.add(COL_SECRET);
        columns.add(COL_TIME_STEP);
        columns.add(COL_ENCODING);
        columns.add(COL_KEY_LENGTH);
        columns.add(COL_ORG_DISPLAY_NAME);
        return columns;
    }

    @Override // com.okta.android.auth.data.database.factor.FactorTableDefinition
    public String[] getFactorPrefixes() {
        short localKey = (short) (IntSource.value() ^ 0xffffc67c);
        int[] localCodes = new int["".length()];
        StringCursor localCursor = new StringCursor("");
        int localLength = 0;
        while (localCursor.hasNext()) {
            int ch = localCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            localCodes[localLength] = decoder.charOf(decoder.codeOf(ch) - (localKey + localKey + localLength));
            localLength++;
        }
        String localPrefix = new String(localCodes, 0, localLength);
        short prefixKey = (short) (EntropySource.value() ^ 0x319d);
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
        return new String[]{localPrefix, new String(prefixCodes, 0, prefixLength)};
    }

    @Override // com.okta.android.auth.data.database.TableDefinition
    public DatabaseColumn getIndexColumn() {
        return FactorTableDefinition.COL_FACTOR_ID;
    }

    @Override // com.okta.android.auth.data.database.TableDefinition
    public String getTableName() {
        short nameKey = (short) (SeedSource.value() ^ 0xffffa602);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            nameCodes[nameLength] = decoder.charOf(decoder.codeOf(ch) - (nameKey + nameKey + nameKey + nameLength));
            nameLength++;
        }
        return new String(nameCodes, 0, nameLength);
    }

    @Inject
    public TotpTableDefinition() {
    }

    // Table name, prefixes and column names are decoded when the class is loaded.
    static {
        short tableKey = (short) (KeySource.value() ^ 0xfffff5d0);
        short tableStep = (short) (KeySource.value() ^ 0xffffb914);
        int[] tableCodes = new int["".length()];
        StringCursor tableCursor = new StringCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int ch = tableCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            tableCodes[tableLength] = decoder.charOf(decoder.codeOf(ch) - (KeyTable.KEYS[tableLength % KeyTable.KEYS.length] ^ tableLength * tableStep + tableKey));
            tableLength++;
        }
        TABLE_NAME = new String(tableCodes, 0, tableLength);
        short localKey = (short) (EntropySource.value() ^ 0x50fb);
        int[] localCodes = new int["".length()];
        StringCursor localCursor = new StringCursor("");
        int localLength = 0;
        while (localCursor.hasNext()) {
            int ch = localCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            localCodes[localLength] = decoder.charOf(decoder.codeOf(ch) - (localKey + localLength));
            localLength++;
        }
        FACTOR_PREFIX_LOCAL = new String(localCodes, 0, localLength);
        FACTOR_PREFIX = StringMixer.decode("", (short) (SeededRandom.value() ^ 0x99d), (short) (SeededRandom.value() ^ 0x3c05));
        SqlDataType encryptedType = SqlDataType.ENCRYPTED;
        short secretDefaultKey = (short) (CounterSource.value() ^ 0x294a);
        int[] secretDefaultCodes = new int["".length()];
        StringCursor secretDefaultCursor = new StringCursor("");
        int secretDefaultLength = 0;
        while (secretDefaultCursor.hasNext()) {
            int ch = secretDefaultCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            secretDefaultCodes[secretDefaultLength] = decoder.charOf((secretDefaultKey ^ secretDefaultLength) + decoder.codeOf(ch));
            secretDefaultLength++;
        }
        String secretDefault = new String(secretDefaultCodes, 0, secretDefaultLength);
        short secretNameKey = (short) (SeedSource.value() ^ 0xfffff5e9);
        int[] secretNameCodes = new int["".length()];
        StringCursor secretNameCursor = new StringCursor("");
        int secretNameLength = 0;
        while (secretNameCursor.hasNext()) {
            int ch = secretNameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            secretNameCodes[secretNameLength] = decoder.charOf(decoder.codeOf(ch) - (secretNameKey ^ secretNameLength));
            secretNameLength++;
        }
        String secretName = new String(secretNameCodes, 0, secretNameLength);
        COL_SECRET = new DatabaseColumn(secretName, encryptedType, secretDefault);
        SqlDataType intType = SqlDataType.INT;
        String timeStepName = StringScrambler.decode("", (short) (RandomSource.value() ^ 0x1632),
                (short) (RandomSource.value() ^ 0x78a9));
        COL_TIME_STEP = new DatabaseColumn(timeStepName, intType, null);
        String encodingName = KeyTable.decode("", (short) (RandomSource.value() ^ 0x1c1f));
        COL_ENCODING = new DatabaseColumn(encodingName, encryptedType, null);
        String keyLengthName = KeyTable.unmask("", (short) (IntSource.value() ^ 0xffffe218));
        COL_KEY_LENGTH = new DatabaseColumn(keyLengthName, intType, null);
        String orgDisplayName = StringMask.decode("", (short) (SeededRandom.value() ^ 0xd30));
        SqlDataType textType = SqlDataType.TEXT;
        COL_ORG_DISPLAY_NAME = new DatabaseColumn(orgDisplayName, textType, null);
        String displayOrderName = StringScrambler.unscramble("", (short) (TickSource.value() ^ 0xffffe3f5),
                (short) (TickSource.value() ^ 0xffffc84b));
        COL_DISPLAY_ORDER = new DatabaseColumn(displayOrderName, intType, null);
    }
}
