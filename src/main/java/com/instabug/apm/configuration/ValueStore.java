package com.instabug.apm.configuration;

public interface ValueStore {

    void put(String key, Object object);

    Object getValue(String key, Object defaultValue);
}
