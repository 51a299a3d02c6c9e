package com.instabug.terminations.cache;

import android.content.Context;

import com.instabug.terminations.model.TerminationIncident;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TerminationsCache {

    int insert(@NotNull Context context, @NotNull TerminationIncident terminationIncident);

    int delete(@NotNull TerminationIncident terminationIncident);

    @NotNull
    List getTerminations(@NotNull Context context);

    void clearTerminations(@NotNull Context context);

    void updateTermination(@NotNull Context context, @NotNull TerminationIncident terminationIncident);

}
