package com.instabug.apm.cache.handler.fragments;

import com.instabug.apm.fragment.model.FragmentTiming;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FragmentTimeCache {

    @NotNull
    List getFragmentsBefore(long startTimeLimit);

    void removeFragments(@NotNull List<FragmentTiming> models, long endTimeLimit);
}
