package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface UiTraceListener {
    void onScreenNameChanged(@NonNull String screenName);
    void onActivityChanged(Activity activity);
}
