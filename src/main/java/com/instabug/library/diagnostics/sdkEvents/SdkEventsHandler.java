package com.instabug.library.diagnostics.sdkEvents;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord;

public interface SdkEventsHandler {
    void flush();

    void addEvent(final @NotNull SdkEventRecord event);

    void addAll(final @Nullable Collection<String> labels);

    void addEvents(final @NotNull List<SdkEventRecord> events);

    void removeEvent(final @NotNull SdkEventRecord event);

    void clearCache();
}
