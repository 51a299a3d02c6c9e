package com.instabug.apm.cache.handler.uitrace;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;

public interface UiTraceStore {

    long insertEntry(UiLoadingMetric entry, long uuidLowBits);

    @Nullable
    UiLoadingMetric getEntry(long metricId);

    void clear();
}
