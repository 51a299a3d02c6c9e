package com.instabug.commons.caching;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

/**
 * A cache folder with one sub-folder per session: the current session's and those of older sessions. Old
 * sessions' folders are deleted once every watcher (by its id) has consented.
 */
public interface SessionCacheDirectory {

    @Nullable
    File getCurrentSessionDirectory();

    List<File> getOldSessionsDirectories();

    void addWatcher(int watcherId);

    void removeWatcher(int watcherId);

    void consentOnCleansing(int watcherId);
}
