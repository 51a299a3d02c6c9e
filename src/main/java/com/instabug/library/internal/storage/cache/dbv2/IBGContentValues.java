package com.instabug.library.internal.storage.cache.dbv2;

import android.content.ContentValues;

public class IBGContentValues {
    private final ContentValues values = new ContentValues();

    public void put(String key, String value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, Integer value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, Long value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, Boolean value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, Double value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, Float value, boolean encrypted) {
        values.put(key, value);
    }

    public void put(String key, byte[] value, boolean encrypted) {
        values.put(key, value);
    }

    public void putNull(String key) {
        values.putNull(key);
    }

    public int size() {
        return values.size();
    }

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
