package com.instabug.library.diagnostics.sdkEvents.cache;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord;

public interface SdkEventsPersistentCache {
    void flush();

    void addEvent(final @NotNull SdkEventRecord event);

    void addAll(final @Nullable Collection<String> labels);

    void addEvents(final @NotNull List<SdkEventRecord> events);

    @Nullable List<SdkEventRecord> getEvents();

    void persist();
}
