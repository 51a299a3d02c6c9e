package com.google.android.managementapi.common.model;

/**
 * One typed value: null (kind 1), boolean (2), double (3), float (4), integer (5), long (6), string (7) or
 * map (8); {@link #getKind()} tells which getter holds it.
 */
public abstract class FieldValueData {
    public abstract int getKind();

    public abstract Boolean getBoolean();

    public abstract Double getDouble();

    public abstract Float getFloat();

    public abstract Integer getInteger();

    public abstract Long getLong();

    public abstract String getString();

    public abstract MapData getMap();
}
