package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * This is one of the components that handle data retention
 * for more check {@link DataRetentionPolicy}
 *
 * @deprecated Instead use {@link DataRetentionPolicy} as an entry point
 */
@Deprecated
public abstract class CleanupEntry {
    public static CleanupEntry create(String tableName, String keyColumn, String valueColumn, RetentionCondition condition) {
        return new QueryEntry(tableName, keyColumn, valueColumn, condition);
    }

    public abstract RetentionCondition getCondition();

    @NonNull
    public abstract CleanupQuery buildQuery();

    @NonNull
    public List<RowFilter> getExtraRows() {
        return Collections.emptyList();
    }

}
