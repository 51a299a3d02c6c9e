package com.okta.android.auth.data.database.factor;

import com.okta.android.auth.data.database.DatabaseColumn;
import com.okta.android.auth.data.database.SqlDataType;
import com.okta.android.auth.data.database.TableDefinition;

import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.EntropySource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringMask;

public abstract class FactorTableDefinition extends TableDefinition {

    public static final DatabaseColumn COL_FACTOR_ID;
    public static final DatabaseColumn COL_CREDENTIAL_ID;
    public static final DatabaseColumn COL_DOMAIN;
    public static final DatabaseColumn COL_KEY_ALIAS;

    // Column names and default values are decoded when the class is loaded.
    static {
        SqlDataType textType = SqlDataType.TEXT;
        short factorIdDefaultKey = (short) (IntSource.value() ^ 0xffffb3b9);
        int[] factorIdDefaultCodes = new int["".length()];
        StringCursor factorIdDefaultCursor = new StringCursor("");
        int factorIdDefaultLength = 0;
        while (factorIdDefaultCursor.hasNext()) {
            int ch = factorIdDefaultCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            factorIdDefaultCodes[factorIdDefaultLength] = decoder.charOf(decoder.codeOf(ch) - (factorIdDefaultKey ^ factorIdDefaultLength));
            factorIdDefaultLength++;
        }
        String factorIdDefault = new String(factorIdDefaultCodes, 0, factorIdDefaultLength);
        short factorIdNameKey = (short) (IntSource.value() ^ 0xfffff44c);
        short factorIdNameStep = (short) (IntSource.value() ^ 0xffff88e3);
        int[] factorIdNameCodes = new int["".length()];
        StringCursor factorIdNameCursor = new StringCursor("");
        int factorIdNameLength = 0;
        while (factorIdNameCursor.hasNext()) {
            int ch = factorIdNameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.codeOf(ch);
            factorIdNameCodes[factorIdNameLength] = decoder.charOf((KeyTable.KEYS[factorIdNameLength % KeyTable.KEYS.length] ^ factorIdNameKey + factorIdNameKey + factorIdNameLength * factorIdNameStep) + code);
            factorIdNameLength++;
        }
        String factorIdName = new String(factorIdNameCodes, 0, factorIdNameLength);
        COL_FACTOR_ID = new DatabaseColumn(factorIdName, textType, factorIdDefault);
        SqlDataType encryptedType = SqlDataType.ENCRYPTED;
        String credentialIdName = KeyTable.decode("", (short) (SeededRandom.value() ^ 0x743b));
        COL_CREDENTIAL_ID = new DatabaseColumn(credentialIdName, encryptedType, null);
        String domainName = KeyTable.unmask("", (short) (KeySource.value() ^ 0xffffb3c4));
        String domainDefault = StringMask.decode("", (short) (EntropySource.value() ^ 0x699e));
        COL_DOMAIN = new DatabaseColumn(domainName, encryptedType, domainDefault);
        short keyAliasKey = (short) (RandomSource.value() ^ 0x79e5);
        short keyAliasOffset = (short) (RandomSource.value() ^ 0x4c91);
        int[] keyAliasCodes = new int["".length()];
        StringCursor keyAliasCursor = new StringCursor("");
        int keyAliasLength = 0;
        while (keyAliasCursor.hasNext()) {
            int ch = keyAliasCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            keyAliasCodes[keyAliasLength] = decoder.charOf(keyAliasKey + keyAliasLength + decoder.codeOf(ch) - keyAliasOffset);
            keyAliasLength++;
        }
        String keyAliasName = new String(keyAliasCodes, 0, keyAliasLength);
        COL_KEY_ALIAS = new DatabaseColumn(keyAliasName, textType, domainDefault);
    }

    public abstract String[] getFactorPrefixes();

    @Override // com.okta.android.auth.data.database.TableDefinition
    public List<DatabaseColumn> getColumns() {
        List<DatabaseColumn> columns = super.getColumns();
        columns.add(COL_FACTOR_ID);
        columns.add(COL_CREDENTIAL_ID);
        columns.add(COL_DOMAIN);
        columns.add(COL_KEY_ALIAS);
        return columns;
    }

    public boolean isType(String str) {
        for (String str2 : getFactorPrefixes()) {
            if (str.startsWith(str2)) {
                return true;
            }
        }
        return false;
    }
}
