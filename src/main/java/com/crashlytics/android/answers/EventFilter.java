package com.crashlytics.android.answers;

/** Decides which session events are dropped before they are stored. */
public interface EventFilter {
    boolean shouldDrop(SessionEvent event);
}
