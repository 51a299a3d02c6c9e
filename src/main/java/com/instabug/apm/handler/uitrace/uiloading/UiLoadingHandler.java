package com.instabug.apm.handler.uitrace.uiloading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.PageTimingRecord;
import com.instabug.apm.model.EventTimeMetricCapture;

/**
 * Collects a screen's loading captures (in order, or at a stage's position) and gives the loading's timing record.
 */
public interface UiLoadingHandler {

    void attachCapture(@NonNull EventTimeMetricCapture capture);

    void attachCapture(int position, @NonNull EventTimeMetricCapture capture);

    /** Whether the handler has a stage at the given position. */
    boolean supports(int position);

    /** The loading's start, duration and stage timings, once its captures make a valid one. */
    @Nullable
    PageTimingRecord getTimingRecord();
}
