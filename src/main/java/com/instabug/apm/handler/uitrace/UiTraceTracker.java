package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.instabug.apm.model.EventTimeMetricCapture;

public interface UiTraceTracker {
    // Session
    void onSessionStart();

    void onSessionResume();

    void onSessionPause();

    void onSessionStop();

    void onSessionFlush();

    void onSessionEnd();

    // App Life Cycle
    void onActivityTraceStart(@NonNull Activity activity, long appInitTime);

    void onActivityCreate(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onActivityStart(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onActivityResume(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onActivityPause(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onActivityStop(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onScreenTraceStart(@NonNull Activity activity, long navigationTime, @NonNull String screenName);

    void onActivityCapture(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onScreenTraceEnd(@NonNull Activity activity, @NonNull String screenName, long screenVisibleTime, long screenStopTime);

    void onActivityVisibilityChanged(@NonNull Activity activity, boolean isVisible);

    void onFragmentCapture(@NonNull Class fragment, EventTimeMetricCapture capture);

    // View Life Cycle
    void onViewLoad(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onViewDraw(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onFirstDraw(@NonNull Activity activity, EventTimeMetricCapture capture);

    void onLayoutComplete(@NonNull Activity activity, EventTimeMetricCapture capture);

}
