package com.instabug.apm.handler.uitrace.uihang;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instabug.apm.cache.model.UiHangData;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.uitrace.FrameTimeListener;
import com.instabug.apm.uitrace.FrameMonitor;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class UiHangMonitor implements UiHangTracker, FrameTimeListener {
    public final FrameMonitor tracker;
    public final ApmConfiguration configuration = ServiceLocator.getApmConfiguration();
    public boolean started = false;
    @Nullable
    public UiHangData hangData;

    public UiHangMonitor() {
        tracker = ServiceLocator.createFrameMonitor(this, configuration.getFrameMonitorOption());
    }

    @Override
    public void start() {
        if (started) return;
        started = true;
        hangData = new UiHangData();
        tracker.start();
    }

    @Override
    public void onFrame(long frameTimeInNs) {
        if (hangData != null) {
            hangData.recordFrame(frameTimeInNs);

            ApmConfiguration apmConfiguration = configuration;
            if (apmConfiguration != null && frameTimeInNs > apmConfiguration.getHangThreshold()){
                hangData.recordHang(frameTimeInNs);
            }
        }
    }

    @Override
    public void stop() {
        if (!started) return;
        started = false;
        tracker.stop();

    }

    @Nullable
    @Override
    public UiHangData getHangData() {
        return hangData;
    }

    @Override
    public void reset() {
        hangData = null;
    }
}
