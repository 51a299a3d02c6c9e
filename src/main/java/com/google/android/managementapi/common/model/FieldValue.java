package com.google.android.managementapi.common.model;

/** Holds one {@link FieldValueData}. */
public abstract class FieldValue {
    public abstract FieldValueData getValue();

    /** Returns a builder whose value starts out null. */
    public static FieldValueBuilder builder() {
        return new ValueBuilderImpl().setValue(NullValue.INSTANCE);
    }
}
