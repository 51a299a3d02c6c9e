package com.instabug.apm.configuration;

public interface FlagStore {

    void set(String key, Object value);

    Object get(String key, Object defaultValue);
}
