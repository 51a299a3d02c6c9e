package io.fabric.sdk.android.services.settings;

/** The settings the server hands the kits. */
public class SettingsData {
    public final PromptSettingsData promptData;
    public final AnalyticsSettingsData analyticsSettingsData;
    public final BetaSettingsData betaSettingsData;
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDuration;

    public SettingsData(long expiresAtMillis, PromptSettingsData promptData,
            AnalyticsSettingsData analyticsSettingsData, BetaSettingsData betaSettingsData, int settingsVersion,
            int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.promptData = promptData;
        this.analyticsSettingsData = analyticsSettingsData;
        this.betaSettingsData = betaSettingsData;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
    }

    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}
