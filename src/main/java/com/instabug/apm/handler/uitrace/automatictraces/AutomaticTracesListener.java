package com.instabug.apm.handler.uitrace.automatictraces;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.instabug.apm.model.EventTimeMetricCapture;

public interface AutomaticTracesListener {
    void startActivityTrace(@NonNull Activity activity, long endTime);

    void startUiTrace(@NonNull Activity activity, @NonNull String screenClassName, @NonNull String screenTitle, long startTime, long screenTid);

    void stopUiLoading();

    void stopUiLoadingWithCapture(int type, EventTimeMetricCapture eventTimeMetricCapture);

    void addEventTimeMetric(EventTimeMetricCapture eventTimeMetricCapture);

    void clearUiLoadingTracker();

    void stopUiHangDetection();

    void startCurrentActivityTrace();
}
