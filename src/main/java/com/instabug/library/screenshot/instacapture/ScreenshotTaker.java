package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

import org.jetbrains.annotations.NotNull;

public interface ScreenshotTaker {

    @NotNull
    CaptureFactory CAPTOR_FACTORY = CaptureFactory.INSTANCE;

    void capture(@NotNull Activity activity, @NotNull ScreenshotCaptor.CapturingCallback capturingCallback);
}
