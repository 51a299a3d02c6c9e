package com.okta.lib.android.common.data;

import java.util.Map;
import java.util.Set;

public interface CommonPreferences {

  boolean doesKeyExist(String key);

  void set(String key, boolean booleanValue);

  void set(String key, String value);

  void set(String key, int value);

  void set(String key, long value);

  boolean getBoolean(String key);

  String getString(String key);

  String getString(String key, String valueIfNone);

  int getInt(String key);

  int getInt(String key, int defaultValue);

  Map<String, ?> getAll();

  boolean getBoolean(String key, boolean defaultValue);

  Set<String> getStringSet(String key);

  long getLong(String key, long defaultValue);

  void removeKey(String key);

  void clear();

  void saveStringSet(String flaggedEventsListKey, Set<String> set);
}
