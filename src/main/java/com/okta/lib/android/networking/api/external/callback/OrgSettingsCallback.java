package com.okta.lib.android.networking.api.external.callback;

import com.okta.lib.android.networking.api.external.model.OrgSettingsModel;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingException;

public interface OrgSettingsCallback {
    /**
     * Invoked when org settings for the org is retrieved
     */
    void onOrgSettingsReceived(OrgSettingsModel orgSettings);
    /**
     * Invoked when org settings fetch fails
     */
    void onOrgSettingsFailed(OktaNetworkingException exception);
}
