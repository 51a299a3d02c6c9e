package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

/**
 * The server's app upgrade settings: whether this version must be upgraded.
 */
public class AppUpgradeSettingsModel extends BaseGsonMapping {
    public enum UpgradeType {
        NONE,
        FORCE_UPGRADE
    }

    public UpgradeType status;

    public UpgradeType getStatus() {
        return status;
    }

    public void setStatus(UpgradeType status) {
        this.status = status;
    }
}
