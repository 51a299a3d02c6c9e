package com.instabug.library.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Receives a frame read from a video (null when none could be read).
 */
public interface OnVideoFrameReady {
    void onReady(@Nullable Bitmap frame);
}
