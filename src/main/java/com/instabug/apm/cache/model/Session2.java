package com.instabug.apm.cache.model;

public class Session2 {

    private int status;
    private int startTime;
    private int endTime;
    private int paused;
    private int synced;
    private int completed;
    private int failed;
    private int pending;
    private int crashed;
    private int resumed;
    private int duration;
    private int unknownExperimentsCount;
    private int appLaunchesTotalCount;
    private int appLaunchesDroppedCount;
    private int networkLogsTotalCount;
    private int networkLogsDroppedCount;
    private int fragmentSpansTotalCount;
    private int fragmentSpansDroppedCount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getPaused() {
        return paused;
    }

    public void setPaused(int paused) {
        this.paused = paused;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getFailed() {
        return failed;
    }

    public void setFailed(int failed) {
        this.failed = failed;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getCrashed() {
        return crashed;
    }

    public void setCrashed(int crashed) {
        this.crashed = crashed;
    }

    public int getResumed() {
        return resumed;
    }

    public void setResumed(int resumed) {
        this.resumed = resumed;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getUnknownExperimentsCount() {
        return unknownExperimentsCount;
    }

    public int getAppLaunchesTotalCount() {
        return appLaunchesTotalCount;
    }

    public void setAppLaunchesTotalCount(int appLaunchesTotalCount) {
        this.appLaunchesTotalCount = appLaunchesTotalCount;
    }

    public int getAppLaunchesDroppedCount() {
        return appLaunchesDroppedCount;
    }

    public void setAppLaunchesDroppedCount(int appLaunchesDroppedCount) {
        this.appLaunchesDroppedCount = appLaunchesDroppedCount;
    }

    public int getNetworkLogsTotalCount() {
        return networkLogsTotalCount;
    }

    public void setNetworkLogsTotalCount(int networkLogsTotalCount) {
        this.networkLogsTotalCount = networkLogsTotalCount;
    }

    public int getNetworkLogsDroppedCount() {
        return networkLogsDroppedCount;
    }

    public void setNetworkLogsDroppedCount(int networkLogsDroppedCount) {
        this.networkLogsDroppedCount = networkLogsDroppedCount;
    }

    /** Fragment spans recorded for the session, sent or not. */
    public int getTotalCount() {
        return fragmentSpansTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.fragmentSpansTotalCount = totalCount;
    }

    public int getDroppedSpansCount() {
        return fragmentSpansDroppedCount;
    }

    public void setDroppedSpansCount(int droppedSpansCount) {
        this.fragmentSpansDroppedCount = droppedSpansCount;
    }

    /** Fragment spans neither dropped by the limits nor among the captured ones that are sent. */
    public int getDroppedTracesCount(int capturedCount) {
        return fragmentSpansTotalCount - fragmentSpansDroppedCount - capturedCount;
    }
}
