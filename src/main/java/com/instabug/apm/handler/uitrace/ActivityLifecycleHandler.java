package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Hears of the activities' starts and visibility changes that the UI trace handler reports under a hybrid
 * (cross-platform) app, where the screens' own traces come from the hybrid side.
 */
public interface ActivityLifecycleHandler {

    void onActivityStarted(@NonNull Activity activity);

    void onVisibilityChanged(@NonNull Activity activity, boolean isVisible);
}
