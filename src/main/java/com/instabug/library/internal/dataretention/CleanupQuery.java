package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.List;

/**
 * This is one of the components that handle data retention
 * for more check {@link DataRetentionPolicy}
 *
 * @deprecated Instead use {@link DataRetentionPolicy} as an entry point
 */
@Deprecated
public abstract class CleanupQuery {

    @NonNull
    @WorkerThread
    public abstract List<ColumnPair> getRows();

    @NonNull
    public abstract String getTableName();
}
