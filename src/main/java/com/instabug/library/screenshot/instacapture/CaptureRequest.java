package com.instabug.library.screenshot.instacapture;

import com.instabug.library.instacapture.ActivityReference;
import com.instabug.library.screenshot.ScreenshotCaptor;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public interface CaptureRequest {

    void start();

    @NotNull
    ActivityReference getCaptureProvider();

    @NotNull
    ScreenshotCaptor.CapturingCallback getCallback();

    /**
     * creates and returns a new CaptureRequest instance
     */
    @JvmStatic
    @NotNull
    static CaptureRequest create(@NotNull CaptureRequest2 builder) {
        return REQUEST_FACTORY.createCapturer(builder);
    }

    @NotNull
    CapturerFactory REQUEST_FACTORY = CapturerFactory.INSTANCE;
}
