package com.instabug.apm.handler.uitrace.customuitraces;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CustomUiTraceListener {

    void startCurrentTrace();

    void startTrace(Activity currentActivity, @Nullable Looper looper);

    @Nullable
    String getSessionName();

    void startNamedTrace(@NonNull String sessionName, Activity currentActivity, @Nullable Looper looper);
}
