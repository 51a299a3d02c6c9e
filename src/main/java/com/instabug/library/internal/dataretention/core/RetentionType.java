package com.instabug.library.internal.dataretention.core;

/**
 * How long a kind of data is kept. An unlimited type sets no age: a clean-up takes all of its data (the disk logs
 * are cleared whole); otherwise the entries older than the maximum age go.
 */
public enum RetentionType {
    LOGS(true, 0L);

    private final boolean unlimited;
    private final long maxAge;

    RetentionType(boolean unlimited, long maxAge) {
        this.unlimited = unlimited;
        this.maxAge = maxAge;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public long getMaxAge() {
        return maxAge;
    }
}
