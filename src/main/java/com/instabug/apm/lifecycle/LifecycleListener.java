package com.instabug.apm.lifecycle;

import android.app.Activity;

import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.model.common.Session;

import org.jetbrains.annotations.NotNull;

public interface LifecycleListener {

    void onSessionStarted(@NotNull Session session);

    void onBackground();

    void onForeground();

    void onActivityStarted(@NotNull Activity activity, @NotNull EventTimeMetricCapture metricCapture);

    void onActivityResumed(@NotNull Activity activity, @NotNull EventTimeMetricCapture metricCapture);

    void onActivityStopped(@NotNull Activity activity, @NotNull EventTimeMetricCapture metricCapture);


}
