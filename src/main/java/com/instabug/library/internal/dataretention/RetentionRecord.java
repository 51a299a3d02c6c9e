package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

/**
 * Data retention record model
 */
public class RetentionRecord {

    @NonNull
    public final ColumnValue data;

    @NonNull
    public final ColumnValue timestamp;

    public RetentionRecord(@NonNull ColumnValue data, @NonNull ColumnValue timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }

    @NonNull
    public ColumnValue getData() {
        return data;
    }

    @NonNull
    public ColumnValue getTimestamp() {
        return timestamp;
    }
}
