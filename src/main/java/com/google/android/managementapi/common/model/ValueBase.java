package com.google.android.managementapi.common.model;

/** A base kind of {@link FieldValueData} whose getters throw unless the kind overrides its own. */
public abstract class ValueBase extends FieldValueData {
    @Override
    public Boolean getBoolean() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public Double getDouble() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public Float getFloat() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public Integer getInteger() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public Long getLong() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public String getString() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }

    @Override
    public MapData getMap() {
        throw new UnsupportedOperationException(String.valueOf(getKind()));
    }
}
