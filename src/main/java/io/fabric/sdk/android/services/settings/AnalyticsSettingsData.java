package io.fabric.sdk.android.services.settings;

/** How analytics events are batched and sent. */
public class AnalyticsSettingsData {
    public final String analyticsURL;
    public final int flushIntervalSeconds;
    public final int maxByteSizePerFile;
    public final int maxFileCountPerSend;
    public final int maxPendingSendFileCount;
    public final boolean forwardToFirebaseAnalytics;
    public final boolean includePurchaseEventsInForwardedEvents;
    public final boolean trackCustomEvents;
    public final boolean trackPredefinedEvents;
    public final int samplingRate;
    public final boolean flushOnBackground;

    public AnalyticsSettingsData(String analyticsURL, int flushIntervalSeconds, int maxByteSizePerFile,
            int maxFileCountPerSend, int maxPendingSendFileCount, boolean forwardToFirebaseAnalytics,
            boolean includePurchaseEventsInForwardedEvents, boolean trackCustomEvents, boolean trackPredefinedEvents,
            int samplingRate, boolean flushOnBackground) {
        this.analyticsURL = analyticsURL;
        this.flushIntervalSeconds = flushIntervalSeconds;
        this.maxByteSizePerFile = maxByteSizePerFile;
        this.maxFileCountPerSend = maxFileCountPerSend;
        this.maxPendingSendFileCount = maxPendingSendFileCount;
        this.forwardToFirebaseAnalytics = forwardToFirebaseAnalytics;
        this.includePurchaseEventsInForwardedEvents = includePurchaseEventsInForwardedEvents;
        this.trackCustomEvents = trackCustomEvents;
        this.trackPredefinedEvents = trackPredefinedEvents;
        this.samplingRate = samplingRate;
        this.flushOnBackground = flushOnBackground;
    }
}
