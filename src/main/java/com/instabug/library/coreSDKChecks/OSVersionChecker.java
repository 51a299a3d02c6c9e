package com.instabug.library.coreSDKChecks;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.settings.SettingsManager;

public final class OSVersionChecker {
    public final SettingsManager settingsManager;

    public OSVersionChecker(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    private final void updateOSVersion(int n) {
        SettingsManager settingsManager = this.settingsManager;
        if (settingsManager != null) {
            settingsManager.setOSVersion(n);
        }
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.OSVersionChanged.INSTANCE);
    }

    public final void checkOSVersion(int n) {
        SettingsManager settingsManager = this.settingsManager;
        if (settingsManager != null) {
            if (settingsManager.isOSVersionSet()) {
                if (settingsManager.getOSVersion() != n) {
                    this.updateOSVersion(n);
                }
            } else {
                settingsManager.setOSVersion(n);
            }
        }
    }
}
