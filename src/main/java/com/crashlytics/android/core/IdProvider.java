package com.crashlytics.android.core;

/**
 * A provider that returns an ID value.
 */
public interface IdProvider {
  /**
   * Returns the ID.
   */
  String getId();
}
