package com.instabug.apm.cache.handler.experiment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ExperimentCache {
    
    long saveExperiments(@NotNull List<String> experiments, @NotNull String defaultSessionId);

    @NotNull
    List<String> getExperiments(@NotNull String sessionId);

    void clear();
}
