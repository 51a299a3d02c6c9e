package io.fabric.sdk.android.services.settings;

/** Where to check for a new beta build, and how long to wait between checks. */
public class BetaSettingsData {
    public final String updateUrl;
    public final int updateSuspendDurationSeconds;

    public BetaSettingsData(String updateUrl, int updateSuspendDurationSeconds) {
        this.updateUrl = updateUrl;
        this.updateSuspendDurationSeconds = updateSuspendDurationSeconds;
    }
}
