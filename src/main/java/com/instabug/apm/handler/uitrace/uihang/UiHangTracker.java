package com.instabug.apm.handler.uitrace.uihang;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiHangData;

public interface UiHangTracker {
    void start();

    void stop();

    @Nullable
    UiHangData getHangData();

    void reset();
}
