package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

public class TableQuery extends CleanupQuery {
    public final DatabaseQuery executor;
    public final String tableName;
    public final String keyColumn;
    public final String valueColumn;

    public TableQuery(DatabaseQuery executor, String tableName, String keyColumn, String valueColumn) {
        this.executor = executor;
        this.tableName = tableName;
        this.keyColumn = keyColumn;
        this.valueColumn = valueColumn;
    }

    @NonNull
    @Override
    @WorkerThread
    public List<ColumnPair> getRows() {
        return DatabaseQuery.runQuery(executor, tableName, keyColumn, valueColumn);
    }

    @NonNull
    @Override
    public String getTableName() {
        return tableName;
    }
}
