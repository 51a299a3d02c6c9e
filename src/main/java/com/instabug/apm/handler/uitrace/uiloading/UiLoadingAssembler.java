package com.instabug.apm.handler.uitrace.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.model.EventTimeMetricCapture;

/**
 * Contract for UI loading metric building
 */
public interface UiLoadingAssembler {
    /**
     * Builds the UI loading metric from the captured sequence, or returns null if it can't.
     */
    @Nullable
    UiLoadingMetric build(EventTimeMetricCapture[] sequence);
}
