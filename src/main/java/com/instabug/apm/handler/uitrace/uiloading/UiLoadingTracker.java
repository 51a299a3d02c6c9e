package com.instabug.apm.handler.uitrace.uiloading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.model.EventTimeMetricCapture;

public interface UiLoadingTracker {
    void start();

    void setCapture(int idx, @NonNull EventTimeMetricCapture capture);

    void addCapture(EventTimeMetricCapture capture);

    @Nullable
    UiLoadingMetric getMetric();
}
