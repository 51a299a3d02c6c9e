package com.instabug.apm.handler.executiontraces;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.ExecutionTrace;

import java.util.List;

public interface ExecutionTraceHandler {
    @Nullable
    List getTraces(String sessionId);

    /** Clears the stored execution traces. */
    void clearTraces();

    boolean addTrace(ExecutionTrace trace);

    void flushTraces();
}
