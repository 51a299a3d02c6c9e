package com.instabug.apm.cache.handler.uitrace;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiTrace;

import java.util.List;

public interface UiTraceQuery {

    long insertSnapshot(UiTrace snapshot);

    @Nullable
    List getEntries(String tableName);

    int countEntries(String tableName, long olderThanTimestamp);

    void deleteEntry(long entryId);

    void removeAll();

    void trimOldEntries();

    void clear();
}
