package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

public interface ScreenshotCapturer {
    CapturerFactory FACTORY = CapturerFactory.INSTANCE;

    void capture(Activity activity, ScreenshotCaptor.CapturingCallback callback);

    final class CapturerFactory {
        public static final CapturerFactory INSTANCE = new CapturerFactory();

        public final ScreenshotCapturer forType(int type) {
            ScreenshotCapturer capturer = BaseCaptureStrategy.Companion.strategyFor(type);
            return capturer == null ? ActivityScreenshotCapturer.INSTANCE : capturer;
        }
    }
}
