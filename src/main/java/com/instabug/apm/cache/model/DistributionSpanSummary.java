package com.instabug.apm.cache.model;

/**
 * The compose span counts of a session: how many were recorded and how many the session may keep.
 */
public class DistributionSpanSummary {
    private final int totalCount;
    private final int maxCount;

    public DistributionSpanSummary(int totalCount, int maxCount) {
        this.totalCount = totalCount;
        this.maxCount = maxCount;
    }

    /** The spans recorded during the session. */
    public int getTotalCount() {
        return totalCount;
    }

    /** The most spans the session keeps. */
    public int getMaxCount() {
        return maxCount;
    }

    /** The spans recorded but not among the keptCount the session holds. */
    public int getDroppedCount(int keptCount) {
        return Math.max(totalCount - keptCount, 0);
    }
}
