package com.instabug.library;

/**
 * A spans cache folder whose old spans are deleted only once every watcher (a feature that may still need
 * them, by its id) has consented.
 */
public interface WatchableSpansCacheDirectory extends SpansCacheDirectory {

    void addWatcher(int watcherId);

    void removeWatcher(int watcherId);

    void consentOnCleansing(int watcherId);
}
