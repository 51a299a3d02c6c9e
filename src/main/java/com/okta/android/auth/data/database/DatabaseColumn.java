package com.okta.android.auth.data.database;

import android.text.TextUtils;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSource;
import app.integrity.RegisterBank;
import integrity.SaltSource;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;

/**
 * Represents a column in a database table. COLUMN flags must be passed in to specify
 * specific schema properties (such as NOT NULL, PRIMARY KEY, etc.)
 */
public class DatabaseColumn {
    public SqlDataType dataType;
    public String name;
    public String flags;
    public static final String TEXT_TYPE;

    static {
        TEXT_TYPE = KeyTable.decodeText("", (short) (RegisterBank.getHashSeed() ^ 0xffff908a));
        TAG = SecurityChecks.decodeString("", (short) (KeySource.getKeyValue() ^ 0x3a63), (short) (KeySource.getKeyValue() ^ 0x5663));
    }

    public static final String TAG;
    public static final String INT_TYPE;

    static {
        INT_TYPE = CertificateUtils.decryptStringShort("", (short) (SaltSource.getSalt() ^ 0xffffbdc2));
    }

    public static final String BLOB_TYPE;

    static {
        BLOB_TYPE = CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xfffff40f));
    }

    public DatabaseColumn(final String name, final SqlDataType type, final String flags) {
        setName(name);
        setDataType(type);
        setFlags(flags);
    }

    public SqlDataType getDataType() {
        return dataType;
    }

    /**
     * @return the SQLite data type, for use in SQL command strings.
     */
    public String getDataTypeAsSql() {
        switch (dataType) {
            case TEXT:
                return KeyTable.decodeValue("", (short) (IntSource.getIntValue() ^ 0x31ae));
            case INT:
                return KeyTable.decodeIntValue("", (short) (SaltSource.getSalt() ^ 0xffffe426));
            default:
                {
                    // Decode the type name character by character
                    short seed = (short) (MaskSource.getMask() ^ 0x21c5);
                    short step = (short) (MaskSource.getMask() ^ 0x23df);
                    int[] decoded = new int["".length()];
                    StringCursor reader = new StringCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int value = decoder.decode(ch);
                        decoded[pos] = decoder.encode((KeyTable.KEYS[pos % KeyTable.KEYS.length] ^ seed + seed + pos * step) + value);
                        pos++;
                    }
                    return new String(decoded, 0, pos);
                }
        }
    }

    public String getFlags() {
        return flags;
    }

    public String getName() {
        return name;
    }

    public void setDataType(final SqlDataType type) {
        this.dataType = type;
    }

    public void setFlags(final String flags) {
        if (TextUtils.isEmpty(flags)) {
            this.flags = "";
        } else {
            this.flags = flags;
        }
    }

    public void setName(final String name) {
        this.name = name;
    }
}
