package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;

public class EmptyUiTraceListener implements UiTraceListener {

    @Override
    public void onScreenNameChanged(@NonNull String screenName) {

    }

    @Override
    public void onActivityChanged(Activity activity) {

    }
}
