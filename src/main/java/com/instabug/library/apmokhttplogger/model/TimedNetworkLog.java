package com.instabug.library.apmokhttplogger.model;

import com.instabug.apm.model.DefaultAPMNetworkLog;

import java.util.concurrent.TimeUnit;

public final class TimedNetworkLog
        extends DefaultAPMNetworkLog
        implements NetworkLog {
    public Long startTime;
    public long totalDuration;
    public long startNanos;
    public long endNanos;

    public long getEndNanos() {
        return this.endNanos;
    }

    public long getStartNanos() {
        return this.startNanos;
    }

    @Override
    public void updateEndNanos(long l) {
        this.endNanos = Math.max(this.endNanos, l);
    }

    @Override
    public void updateStartNanos(long l) {
        this.startNanos = this.startNanos > 0L ? Math.min(this.startNanos, l) : l;
    }

    @Override
    public Long getStartTime() {
        return this.startTime;
    }

    @Override
    public long getTotalDuration() {
        return Math.max(TimeUnit.NANOSECONDS.toMillis(this.getEndNanos() - this.getStartNanos()), this.totalDuration);
    }

    @Override
    public void setStartTime(Long l) {
        if (this.startTime != null) {
            if (l != null) {
                long l2 = this.startTime;
                if (l2 > 0L) {
                    Long l3 = this.startTime;
                    long l4 = l3 != null ? l3 : 0L;
                    l = Math.min(l4, l.longValue());
                }
            }
        }
        this.startTime = l;
    }

    @Override
    public void setTotalDuration(long l) {
        this.totalDuration = l;
    }
}
