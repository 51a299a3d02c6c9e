package com.instabug.library;

/**
 * Marks an activity as one of the SDK's own screens (not the host app's).
 */
public interface _InstabugActivity {
}
