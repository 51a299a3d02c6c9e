/*
 * Declares the cache operations for execution traces: inserting one, deleting by id, clearing or
 * flushing all, and reading those since a given value.
 */
package com.instabug.apm.cache.handler.executiontraces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.ExecutionTrace;

import java.util.List;

public interface ExecutionTraceHandler {
    boolean insertTrace(@NonNull ExecutionTrace entity);

    void deleteTrace(long id);

    void clearTraces();

    void flushTraces();

    @Nullable
    List<ExecutionTrace> getTracesSince(long since);
}
