package com.instabug.library.internal.storage.cache;

import org.json.JSONException;

/**
 * A model that a cache keeps as JSON text: written with toJson(), read back with fromJson().
 */
public interface Cacheable {

    String toJson() throws JSONException;

    void fromJson(String json) throws JSONException;
}
