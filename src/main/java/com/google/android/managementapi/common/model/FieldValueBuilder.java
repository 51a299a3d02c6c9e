package com.google.android.managementapi.common.model;

/** Builder for {@link FieldValue}. */
public abstract class FieldValueBuilder {
    public abstract FieldValueBuilder setValue(FieldValueData value);

    public abstract FieldValue build();
}
