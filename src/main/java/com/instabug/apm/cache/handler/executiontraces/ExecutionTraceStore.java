package com.instabug.apm.cache.handler.executiontraces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.ExecutionTrace;

import java.util.List;

public interface ExecutionTraceStore {
    int countMatching(String key, long value);

    @Nullable
    List queryTraces(String key);

    void deleteAllTraces();

    void deleteTraceById(long id);

    boolean insertTrace(@NonNull String key, @NonNull ExecutionTrace executionTrace);

    void deleteLoggedTraces();
}
