package com.okta.lib.android.networking.api.external.callback;

import com.okta.lib.android.networking.api.external.model.AppUpgradeSettingsModel;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;

public interface AppUpgradeSettingsCallback {
    /**
     * Invoked when app upgrade settings for the org is retrieved
     */
    void onUpgradeSettingsReceived(AppUpgradeSettingsModel appUpgradeSettings);

    /**
     * Invoked when Upgrade Settings fetch fails
     */
    void onUpgradeSettingsFailed(OktaNetworkingError exception);
}
