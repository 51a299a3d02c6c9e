package com.instabug.apm.cache.handler.fragments;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.instabug.apm.fragment.model.FragmentSummary;

public interface FragmentCache {
    
    @Nullable
    Long insertFragment(@NotNull FragmentSummary summary);

    @Nullable
    Integer getFragmentCount(@NotNull String sessionId, int fragmentState);

    @NotNull
    List getFragments(@NotNull String sessionId);

    void deleteFragments(int limit);

    void clear();
}
