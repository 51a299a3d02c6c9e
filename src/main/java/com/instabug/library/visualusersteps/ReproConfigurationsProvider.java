package com.instabug.library.visualusersteps;

/**
 * A feature's repro settings: whether it captures repro steps and screenshots, as the SDK sets them, as the
 * plan allows them, and both together. {@link #getReproProxyAuthId()} names the feature to the repro proxy.
 */
public interface ReproConfigurationsProvider {

    int getReproProxyAuthId();

    boolean isReproStepsEnabledSDK();

    void setReproStepsEnabledSDK(boolean enabled);

    boolean isReproScreenShotsEnabledSDK();

    void setReproScreenShotsEnabledSDK(boolean enabled);

    boolean isReproScreenshotsAvailable();

    void setReproScreenshotsAvailable(boolean available);

    boolean isReproStepsEnabled();

    boolean isReproScreenshotsEnabled();
}
