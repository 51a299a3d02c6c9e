package com.instabug.apm.configuration;

public interface ApmConfiguration {

    void setAutoStartEnabled(boolean enabled);

    float getRateLimit();

    void clearThrottleState();

    void setSampleRate(float value);

    long getKindThreshold(String kind);

    void resetSyncState();

    void setExperimentDuration(int seconds);

    long getFlushLimit();

    long getUploadLimit();

    int getCounter();

    int getTraceCapacity();

    void setSyncInterval(long value);

    long getRefreshPeriod();

    void setUploadInterval(long value);

    void setRetryDelay(long value);

    void setSessionTimeout(long value);

    void setCacheDuration(long value);

    void disableTracing();

    int getWindowSize();

    void clearSyncState();

    int getFailureLimit();

    void setSamplingFlag(boolean enabled);

    void resetStoreLimit();

    void setBufferingEnabled(boolean enabled);

    void setThrottlingFlag(boolean enabled);

    void setBackgroundTracingEnabled(boolean enabled);

    void setVerboseLogging(boolean enabled);

    void setStrictModeEnabled(boolean enabled);

    long getMaxSpanCount();

    boolean isPrimaryKindEnabledLocally();

    void setLoggingFlag(boolean enabled);

    void setOfflineModeEnabled(boolean enabled);

    void incrementCounter(int count);

    void resetMaxTraces();

    void setMaxSpans(int value);

    void setLastSeenTimestamp(long value);

    long getKindLimit(String kind);

    void setBatchSize(int value);

    void setMaxRetries(int value);

    void setMaxTraces(int value);

    void setTracing(boolean enabled);

    void setBatchInterval(long value);

    void setErrorCaptureEnabled(boolean enabled);

    void setEncryptionEnabled(boolean enabled);

    void setRetryEnabled(boolean enabled);

    void setUploadEnabled(boolean enabled);

    void setFlushInterval(long value);

    void setPersistenceEnabled(boolean enabled);

    void setAuditFlag(boolean enabled);

    void setDiagnosticsEnabled(boolean enabled);

    boolean isCaptureEnabled();

    void setPendingFlag(boolean enabled);

    boolean isSamplingEnabled();

    boolean isStandardCaptureEnabled();

    boolean isDebugModeEnabled();

    boolean isCompressionEnabled();

    boolean isCacheEnabled();

    void setCompressionFlag(boolean enabled);

    void setLastSyncTime(long value);

    void setThrottleRate(float value);

    void setMaxDuration(long value);

    void setPurgeRequired(boolean enabled);

    void setStoreLimit(int value);

    void setMinDuration(long value);

    void setTimeToLive(long value);

    void setRetryBackoff(long value);

    boolean isSecondaryKindEnabledLocally();

    void setProfilingEnabled(boolean enabled);

    boolean isTertiaryKindEnabledLocally();

    boolean isCaptureFlagOn();

    boolean isStandardCaptureEnabledLocally();

    boolean isLoggingEnabled();

    void setRetryFlag(boolean enabled);

    void setMetricsEnabled(boolean enabled);

    void setRequestLimit(int value);

    void setBatchingEnabled(boolean enabled);

    boolean isMonitoringEnabledLocally();

    void setSlowThreshold(long value);

    void setAlertsEnabled(boolean enabled);

    void setSyncEnabled(boolean enabled);

    void setLegacyModeEnabled(boolean enabled);

    boolean isReportingEnabled();

    void setFrozenThreshold(long value);

    boolean isKindEnabled(String kind);

    boolean isKindFlagOn(String kind);

    void setIntervalFlag(boolean enabled);

    boolean isKindOptionEnabled(String kind);

    boolean isKindEnabledLocally(String kind);

    void setUploadFlag(boolean enabled);

    boolean isExtendedCaptureFlagOn();

    int getLogLevel();

    boolean isAnyCaptureEnabledLocally();

    boolean isExtendedCaptureEnabledLocally();

    long getStoreCapacity();

    boolean isMonitoringEnabled();

    boolean isDetailedMonitoringEnabled();

    boolean isRateLimitingEnabled();

    int getPendingLimit();

    long getMaxEventCount();

    boolean isCleanupRequired();

    boolean isExtendedCaptureEnabled();

    void clearPendingFlag();

    void clearRequestCount();

    void resetRequestLimit();

    long getLastUpdateTime();

    boolean isFeatureEnabled();

    int getMaxAttempts();

    boolean isReportingEnabledLocally();

    float getRateThreshold();

    boolean isCaptureAllowedRemotely();

    void resetCollectedState();

    boolean isSyncRequired();

    int getQueueLimit();

    long getMaxLogCount();

    boolean isMigrationDone();

    boolean isInExperimentWindow();

    boolean isAnyKindEnabled();

    boolean isFeatureFlagOn();

    boolean isStandardCaptureFlagOn();

    boolean isFeatureEnabledLocally();

    boolean isApmEnabled();

    void setApmEnabled(boolean enabled);

    boolean isNetworkEnabled();

    boolean isSessionsEnabled();

    boolean isSessionTrackingEnabled();

    boolean isUiTraceFeatureEnabled();

    boolean isUiTraceFeatureAvailable();

    boolean isUiLoadingFeatureAvailable();

    boolean isUiLoadingEnabled();

    boolean isUiHangsEnabled();

    boolean isSyncFeatureEnabled();

    boolean isSessionStoreLimitEnabled();

    boolean isSessionDeletionEnabled();

    boolean isRateLimited();

    boolean isFragmentSpansFeatureAvailable();

    boolean isFragmentSpansEnabled();

    boolean isCrashTrackingEnabled();

    boolean isAutoUiTraceEnabled();

    boolean isAutoSyncEnabled();

    boolean isEnabled();

    boolean isWebViewTraceEnabled();

    boolean isNetworkLogEnabled();

    boolean isApmSdkEnabled();

    boolean isScreenLoadingFeatureEnabled();

    boolean isScreenLoadingSdkEnabled();

    boolean isUiTracesEnabled();

    boolean isAutoUiTracesEnabled();

    boolean isNetworkingEnabledServerSide();

    boolean isReleased();

    boolean isWebViewTraceConfigReceivedFromServer();

    boolean isAppLaunchV2Enabled();

    boolean isTracingEnabled();

    boolean isFragmentTracingEnabled();

    boolean isExperimentsEnabled();

    boolean isNetworkInterceptionFeatureEnabled();

    boolean isAppFlowEnabled();

    long getNetworkLogsCacheLimit();

    long getExecutionTracesLimit();

    long getExecutionTracesSessionLimit();

    long getSessionNetworkLogsLimit();

    long getUiTracesLimitPerSession();

    long getUiTracesStoreLimit();

    long getUiTraceLimitPerRequest();

    long getUiTraceStoreLimit();

    long getLogRetentionStart();

    long getLogRetentionCutoff();

    long getTraceRetentionStart();

    long getSessionStoreLimit();

    long getMaxExperiments();

    long getMaxFragments();

    long getMaxNetworkLogs();

    long getMaxExecutionTraces();

    long getMaxUiTraces();

    long getLastSyncTime();

    long getSyncInterval();

    long getExperimentsLimit();

    int getNetworkLogAttributesLimit();

    int getMaxNetworkLogAttributes();

    float getMaxFrameTime();

    float getSlowFrameThreshold();

    float getLargeFrameDropThreshold();

    float getHangThreshold();

    float hangThreshold();

    float frameThreshold();

    int getSessionDeletionState();

    int getFrameMonitorOption();

    void setV3SessionEnabled(boolean enabled);

    int getFrameMonitorSetting();

    boolean isValidScreenName(String launchType);

    boolean isIgnoredScreen(String launchType);

    boolean isScreenRestorable(String launchType);

    boolean isTrackable(String launchType);

    boolean isEnabledFor(String launchType);

    boolean isSupported(String launchType);

    boolean isAllowed(String launchType);

    boolean isLaunchEnabled(String launchType);

    long getLimit(String type);
    long getAppLaunchLimit(String launchType);
    long getAppLaunchSessionLimit(String launchType);

    void setSyncTime(long value);
    void setLastCheckTime(long value);

    boolean isW3CNetworkExternalTraceIdEnabled();
    boolean isAttachingCapturedW3CExternalTraceIdEnabled();
    boolean isAttachingGeneratedW3CExternalTraceIdEnabled();
}
