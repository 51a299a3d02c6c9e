package com.instabug.library.screenshot;

import android.graphics.Bitmap;

public interface ScreenshotCaptor {
    interface CapturingCallback {
        void onCapturingSuccess(Bitmap bitmap);

        void onCapturingFailure(Throwable throwable);
    }
}
