package com.instabug.apm.handler.experiment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExperimentHandler {

    void clearExperiments();

    void removeExperiment(@NotNull String experiment);

    @Nullable
    List<String> getExperiments(@NotNull String sessionId);
}
