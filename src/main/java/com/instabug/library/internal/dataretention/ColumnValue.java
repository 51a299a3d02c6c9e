package com.instabug.library.internal.dataretention;

import androidx.annotation.NonNull;

/**
 * Pair model that represents the column name and corresponding value
 */
public class ColumnValue {

    @NonNull
    public final String key;

    @NonNull
    public final Object value;

    public ColumnValue(@NonNull String key, @NonNull Object value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public Object getValue() {
        return value;
    }
}
