package com.instabug.library.internal.dataretention;

/**
 * This is one of the components that handle data retention
 * for more check {@link DataRetentionPolicy}
 *
 * @deprecated Instead use {@link DataRetentionPolicy} as an entry point
 */
@Deprecated
public class ColumnPair {

    public final ColumnValue first;
    public final ColumnValue second;

    public ColumnPair(ColumnValue first, ColumnValue second) {
        this.first = first;
        this.second = second;
    }

    public ColumnValue getFirst() {
        return first;
    }

    public ColumnValue getSecond() {
        return second;
    }
}
