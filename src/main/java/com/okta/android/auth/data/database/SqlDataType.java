package com.okta.android.auth.data.database;

/**
 * The kinds of column a {@link TableDefinition} declares: text, integer, or an encrypted value kept as a blob
 * ({@link DatabaseColumn#getDataTypeAsSql()} gives each one's SQLite type).
 */
public enum SqlDataType {
    TEXT,
    INT,
    ENCRYPTED
}
