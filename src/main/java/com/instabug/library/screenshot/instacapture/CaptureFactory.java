package com.instabug.library.screenshot.instacapture;

import org.jetbrains.annotations.NotNull;

public final class CaptureFactory {

    public static final CaptureFactory INSTANCE = new CaptureFactory();

    @NotNull
    public final ScreenshotTaker forMode(int mode) {
        ScreenshotTaker take = CapturerRegistry.INSTANCE.find(mode);
        return take == null ? BitmapCapturer.INSTANCE : take;
    }
}
