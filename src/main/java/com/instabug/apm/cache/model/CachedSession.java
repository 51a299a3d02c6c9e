package com.instabug.apm.cache.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.compose.compose_spans.model.SpanRecord;
import com.instabug.library.model.common.Session;

import java.util.List;

public class CachedSession implements Session {

    @NonNull
    private final String id;
    @Nullable
    private final String coreId;
    private final String os;
    private final String appVersion;
    private final String uuid;
    private final long duration;
    private final long startTimestampMicros;
    private final long startNanoTime;
    private final String version;
    private final int syncStatus;
    private final int state;

    @Nullable
    private Session2 sessionEntry;
    @Nullable
    private List appLaunches;
    @Nullable
    private List networkLogs;
    @Nullable
    private List executionTraces;
    @Nullable
    private List uiTraces;
    @Nullable
    private List experiments;
    @Nullable
    private List fragments;
    @Nullable
    private List<SpanRecord> distributionSpans;
    @Nullable
    private DistributionSpanSummary distributionSpanSummary;
    @Nullable
    private List<Session> sessions;
    @Nullable
    private FragmentSpanSummary spanSummary;

    public CachedSession(@NonNull String id, @Nullable String coreId, String os, String appVersion, String uuid,
                         long duration, long startTimestampMicros, long startNanoTime, String version,
                         int syncStatus, int state) {
        this.id = id;
        this.coreId = coreId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startTimestampMicros = startTimestampMicros;
        this.startNanoTime = startNanoTime;
        this.version = version;
        this.syncStatus = syncStatus;
        this.state = state;
    }

    public CachedSession(@NonNull String id, @NonNull Session session) {
        this(id, session.getId(), session.getOs(), session.getAppVersion(), session.getUuid(),
                0L, session.getStartTimestampMicros(), System.nanoTime(), session.getVersion(), 0, -1);
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public String getCoreId() {
        return coreId;
    }

    @Override
    public String getOs() {
        return os;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    public long getStartNanoTime() {
        return startNanoTime;
    }

    @Override
    public String getVersion() {
        return version;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public int getState() {
        return state;
    }

    @Nullable
    public Session2 getSessionEntry() {
        return sessionEntry;
    }

    public void setSessionEntry(@Nullable Session2 sessionEntry) {
        this.sessionEntry = sessionEntry;
    }

    @Nullable
    public List getAppLaunches() {
        return appLaunches;
    }

    public void setAppLaunches(@Nullable List appLaunches) {
        this.appLaunches = appLaunches;
    }

    @Nullable
    public List getNetworkLogs() {
        return networkLogs;
    }

    public void setNetworkLogs(@Nullable List networkLogs) {
        this.networkLogs = networkLogs;
    }

    @Nullable
    public List getExecutionTraces() {
        return executionTraces;
    }

    public void setExecutionTraces(@Nullable List executionTraces) {
        this.executionTraces = executionTraces;
    }

    @Nullable
    public List getUiTraces() {
        return uiTraces;
    }

    public void setUiTraces(@Nullable List uiTraces) {
        this.uiTraces = uiTraces;
    }

    @Nullable
    public List getExperiments() {
        return experiments;
    }

    public void setExperiments(@Nullable List experiments) {
        this.experiments = experiments;
    }

    @Nullable
    public List getFragments() {
        return fragments;
    }

    public void setFragments(@Nullable List fragments) {
        this.fragments = fragments;
    }

    @Nullable
    public List<SpanRecord> getDistributionSpans() {
        return distributionSpans;
    }

    public void setDistributionSpans(@Nullable List<SpanRecord> distributionSpans) {
        this.distributionSpans = distributionSpans;
    }

    @Nullable
    public DistributionSpanSummary getDistributionSpanSummary() {
        return distributionSpanSummary;
    }

    public void setDistributionSpanSummary(@Nullable DistributionSpanSummary distributionSpanSummary) {
        this.distributionSpanSummary = distributionSpanSummary;
    }

    /** The app flows attached to the session for its report. */
    @Nullable
    public List<Session> getSessions() {
        return sessions;
    }

    public void setSessions(@Nullable List<Session> sessions) {
        this.sessions = sessions;
    }

    @Nullable
    public FragmentSpanSummary getSpanSummary() {
        return spanSummary;
    }

    public void setSpanSummary(@Nullable FragmentSpanSummary spanSummary) {
        this.spanSummary = spanSummary;
    }
}
