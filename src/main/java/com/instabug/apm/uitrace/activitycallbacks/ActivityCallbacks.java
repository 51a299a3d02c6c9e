package com.instabug.apm.uitrace.activitycallbacks;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.model.EventTimeMetricCapture;

public interface ActivityCallbacks {

    default void onActivityPreCreated(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState,
                                   @NonNull EventTimeMetricCapture eventTimeMetricCapture, long systemClock) {
    }

    default void onActivityStarted(@NonNull Activity activity, @Nullable Bundle savedInstanceState,
                                   @NonNull EventTimeMetricCapture eventTimeMetricCapture, long systemClock) {
    }

    default void onActivityResumed(@NonNull Activity activity, @Nullable Bundle savedInstanceState,
                                   @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityPaused(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityStopped(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityDestroyed(@NonNull Activity activity) {
    }

    default void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle savedBundle) {
    }

    default void onActivityTouched(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityPreDraw(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture, long systemClock) {
    }

    default void onActivityFirstDraw(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityDrawn(@NonNull Activity activity, @NonNull EventTimeMetricCapture eventTimeMetricCapture) {
    }

    default void onActivityFocusChanged(@NonNull Activity activity, boolean hasFocus) {
    }
}
