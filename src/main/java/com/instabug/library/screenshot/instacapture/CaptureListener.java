package com.instabug.library.screenshot.instacapture;

import org.jetbrains.annotations.NotNull;

public interface CaptureListener {

    void onCaptureRequest(@NotNull CaptureRequest captureRequest);
}
