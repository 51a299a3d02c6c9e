package com.instabug.apm.cache.handler.fragments;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FragmentTimeCache {

    @NotNull
    List getFragmentsBefore(long startTimeLimit);

    void removeFragments(@NotNull List models, long endTimeLimit);
}
