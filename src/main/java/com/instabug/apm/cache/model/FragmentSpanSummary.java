package com.instabug.apm.cache.model;

/**
 * The app flow counts of a session: how many were recorded and how many of them were dropped from its report.
 */
public class FragmentSpanSummary {
    private int totalCount;
    private int droppedCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getDroppedCount() {
        return droppedCount;
    }

    public void setDroppedCount(int droppedCount) {
        this.droppedCount = droppedCount;
    }
}
