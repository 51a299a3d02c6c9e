package com.instabug.apm.cache.model;

public class UiHangData {

    private long frameCount;
    private long totalFrameTimeNs;
    private long hangCount;
    private long totalHangTimeNs;

    public void recordFrame(long frameTimeNs) {
        frameCount++;
        totalFrameTimeNs += frameTimeNs;
    }

    public void recordHang(long frameTimeNs) {
        hangCount++;
        totalHangTimeNs += frameTimeNs;
    }
}
