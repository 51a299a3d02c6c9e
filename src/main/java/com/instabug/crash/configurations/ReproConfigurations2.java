package com.instabug.crash.configurations;

import com.instabug.crash.utils.CrashReportingUtility;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

import app.integrity.CertificateUtils;
import app.integrity.RegisterBank;

public final class ReproConfigurations2 implements ReproConfigurationsProvider {

    public boolean reproScreenShotsEnabledSDK = true;

    public boolean reproStepsEnabledSDK = true;

    public boolean reproScreenshotsAvailable = true;

    private boolean isScreenshotFeatureAvailable() {

        return InstabugCore.isFeatureAvailable(CertificateUtils.decode("",
                (short) (RegisterBank.value() ^ 0xffffae7f)));
    }

    @Override
    public int getReproProxyAuthId() {
        return 5;
    }

    @Override
    public boolean isReproScreenShotsEnabledSDK() {
        return reproScreenShotsEnabledSDK;
    }

    @Override
    public boolean isReproScreenshotsAvailable() {
        return CrashReportingUtility.isReproScreenshotsAvailable();
    }

    @Override
    public boolean isReproScreenshotsEnabled() {
        return isReproScreenShotsEnabledSDK()
                && isScreenshotFeatureAvailable()
                && isReproScreenshotsAvailable()
                && CrashReportingUtility.isNonFatalReportingEnabled();
    }

    @Override
    public boolean isReproStepsEnabled() {
        return isReproStepsEnabledSDK()
                && CrashReportingUtility.isNonFatalReportingEnabled();
    }

    @Override
    public boolean isReproStepsEnabledSDK() {
        return reproStepsEnabledSDK;

    }

    @Override
    public void setReproScreenShotsEnabledSDK(boolean enabled) {
        reproScreenShotsEnabledSDK = enabled;
    }

    @Override
    public void setReproScreenshotsAvailable(boolean available) {
        reproScreenshotsAvailable = available;
    }

    @Override
    public void setReproStepsEnabledSDK(boolean enabled) {
        reproStepsEnabledSDK = enabled;
    }

}
