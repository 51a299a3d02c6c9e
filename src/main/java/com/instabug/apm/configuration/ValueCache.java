package com.instabug.apm.configuration;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * An in-memory key/value cache.
 * - The default value type should match the actual value type, else the default value will be returned
 */
public class ValueCache implements ValueStore, FlagStore {

	public Map<String, Object> values = new ArrayMap<>();


	@Override
	public void put(String key, Object object) {
		values.put(key, object);
	}

	@Override
	public Object getValue(String key, Object defaultValue) {
		Object value = values.get(key);
		if (value != null && value.getClass().isInstance(defaultValue)) {
			return value;
		} else {
			return defaultValue;
		}
	}

	@Override
	public void set(String key, Object value) {
		put(key, value);
	}

	@Override
	public Object get(String key, Object defaultValue) {
		return getValue(key, defaultValue);
	}

}
