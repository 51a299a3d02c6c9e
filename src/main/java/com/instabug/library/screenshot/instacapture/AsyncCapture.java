package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public interface AsyncCapture {

    @NotNull
    Future captureAsync(@NotNull Activity activity);

    @NotNull
    CaptureFactory2 EXECUTOR_FACTORY = CaptureFactory2.INSTANCE;
}
