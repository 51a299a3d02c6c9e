package com.instabug.apm.cache.handler.experiment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ExperimentCache {
    
    long saveExperiments(@NotNull List experiments, @NotNull String defaultSessionId);

    @NotNull
    List getExperiments(@NotNull String sessionId);

    void clear();
}
