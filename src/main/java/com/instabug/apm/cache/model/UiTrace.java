package com.instabug.apm.cache.model;

import androidx.annotation.Nullable;

public class UiTrace {

    private long id;
    @Nullable
    private String name;
    @Nullable
    private String sessionId;
    private long duration;
    private int batteryLevel;
    private int refreshRate;
    private int smallDropsDuration;
    private int largeDropsDuration;
    @Nullable
    private Boolean powerSaveMode;
    private long startTimestamp;
    private long startTimeMicros;
    private long startTimeNanos;
    @Nullable
    private String screenTitle;
    @Nullable
    private String containerName;
    @Nullable
    private String moduleName;
    @Nullable
    private Boolean userDefined;
    @Nullable
    private String orientation;
    private long frameDropsDuration;
    private long largeFrameDropsDuration;
    @Nullable
    private UiLoadingMetric uiLoadingMetric;

    @Nullable
    private UiHangData uiHangMetric;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getRefreshRate() {
        return refreshRate;
    }

    public void setRefreshRate(int refreshRate) {
        this.refreshRate = refreshRate;
    }

    public int getSmallDropsDuration() {
        return smallDropsDuration;
    }

    public void setSmallDropsDuration(int smallDropsDuration) {
        this.smallDropsDuration = smallDropsDuration;
    }

    public int getLargeDropsDuration() {
        return largeDropsDuration;
    }

    public void setLargeDropsDuration(int largeDropsDuration) {
        this.largeDropsDuration = largeDropsDuration;
    }

    @Nullable
    public Boolean getPowerSaveMode() {
        return powerSaveMode;
    }

    public void setPowerSaveMode(@Nullable Boolean powerSaveMode) {
        this.powerSaveMode = powerSaveMode;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getStartTimeMicros() {
        return startTimeMicros;
    }

    public void setStartTimeMicros(long startTimeMicros) {
        this.startTimeMicros = startTimeMicros;
    }

    public long getStartTimeNanos() {
        return startTimeNanos;
    }

    public void setStartTimeNanos(long startTimeNanos) {
        this.startTimeNanos = startTimeNanos;
    }

    @Nullable
    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(@Nullable String screenTitle) {
        this.screenTitle = screenTitle;
    }

    @Nullable
    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(@Nullable String containerName) {
        this.containerName = containerName;
    }

    @Nullable
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(@Nullable String moduleName) {
        this.moduleName = moduleName;
    }

    @Nullable
    public Boolean getUserDefined() {
        return userDefined;
    }

    public void setUserDefined(@Nullable Boolean userDefined) {
        this.userDefined = userDefined;
    }

    @Nullable
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(@Nullable String orientation) {
        this.orientation = orientation;
    }

    public long getFrameDropsDuration() {
        return frameDropsDuration;
    }

    public void setFrameDropsDuration(long frameDropsDuration) {
        this.frameDropsDuration = frameDropsDuration;
    }

    public long getLargeFrameDropsDuration() {
        return largeFrameDropsDuration;
    }

    public void setLargeFrameDropsDuration(long largeFrameDropsDuration) {
        this.largeFrameDropsDuration = largeFrameDropsDuration;
    }

    @Nullable
    public UiLoadingMetric getUiLoadingMetric() {
        return uiLoadingMetric;
    }

    public void setUiLoadingMetric(@Nullable UiLoadingMetric uiLoadingMetric) {
        this.uiLoadingMetric = uiLoadingMetric;
    }

    public int getLargeDropsTotal() {
        return largeDropsDuration;
    }

    public long getStartTime() {
        return startTimeMicros;
    }

    public void setPowerSaveModeEnabled(@Nullable Boolean powerSaveModeEnabled) {
        this.powerSaveMode = powerSaveModeEnabled;
    }

    public void setScreenOrientation(@Nullable String screenOrientation) {
        this.orientation = screenOrientation;
    }

    public void setScreenClassName(@Nullable String screenClassName) {
        this.name = screenClassName;
    }

    @Nullable
    public String getActivityName() {
        return containerName;
    }

    public void setActivityName(@Nullable String activityName) {
        this.containerName = activityName;
    }

    public void setPackageName(@Nullable String packageName) {
        this.moduleName = packageName;
    }

    @Nullable
    public UiHangData getUiHangMetric() {
        return uiHangMetric;
    }

    public void setUiHangMetric(@Nullable UiHangData uiHangMetric) {
        this.uiHangMetric = uiHangMetric;
    }

    public boolean isValid() {
        return name != null && duration > 0;
    }
}
