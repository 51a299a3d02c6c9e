package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

/**
 * This clean up entry builds its own query based on the passed information
 */
public class QueryEntry extends CleanupEntry {

    public final String tableName;
    public final String keyColumn;
    public final String valueColumn;
    public final RetentionCondition condition;

    public QueryEntry(String tableName, String keyColumn, String valueColumn, RetentionCondition condition) {
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
        this.condition = condition;
    }

    @Override
    public RetentionCondition getCondition() {
        return condition;
    }

    @NonNull
    @Override
    public CleanupQuery buildQuery() {
        return new DatabaseQuery().createQuery(tableName, keyColumn, valueColumn);
    }

}
