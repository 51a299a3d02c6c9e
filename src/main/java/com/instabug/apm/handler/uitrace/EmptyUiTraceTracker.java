package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.instabug.apm.model.EventTimeMetricCapture;

public class EmptyUiTraceTracker implements UiTraceTracker {

    @Override
    public void onSessionStart() {

    }

    @Override
    public void onSessionResume() {

    }

    @Override
    public void onSessionPause() {

    }

    @Override
    public void onSessionStop() {

    }

    @Override
    public void onSessionFlush() {

    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onActivityTraceStart(@NonNull Activity activity, long buildTime) {

    }

    @Override
    public void onScreenTraceStart(@NonNull Activity activity, long navigationTime, @NonNull String screenName) {

    }

    @Override
    public void onActivityCapture(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onScreenTraceEnd(@NonNull Activity activity, @NonNull String screenName, long screenVisibleTime, long screenStopTime) {

    }

    @Override
    public void onActivityCreate(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onActivityStart(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onActivityResume(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onActivityPause(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onActivityStop(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onActivityVisibilityChanged(@NonNull Activity activity, boolean isVisible) {

    }

    @Override
    public void onFragmentCapture(@NonNull Class fragment, EventTimeMetricCapture capture) {
    }

    @Override
    public void onViewLoad(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onViewDraw(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onFirstDraw(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }

    @Override
    public void onLayoutComplete(@NonNull Activity activity, EventTimeMetricCapture capture) {

    }
}
