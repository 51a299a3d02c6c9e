package com.instabug.library.visualusersteps.inspector;

import androidx.annotation.NonNull;

/**
 * Extracts a list of views from some source object (e.g. {@link android.app.Activity Activity}) wrapped in a
 * {@link HitTester}.
 */
public interface ViewCollector {

    /**
     * Creates a {@link HitTester} for the given source object.
     *
     * @param source the source object (e.g. {@link android.app.Activity Activity}) to collect views from.
     * @return a {@link HitTester} for the given source object.
     */
    @NonNull
    HitTester hitTesterFor(@NonNull Object source);

}
