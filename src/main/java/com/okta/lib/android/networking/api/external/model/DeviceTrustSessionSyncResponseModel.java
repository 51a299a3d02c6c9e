/*
 * Gson-mapped response to a session sync call that pairs the device trust configuration with the
 * verification result; on a new instance both fields are null until they are set.
 */
package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

public class DeviceTrustSessionSyncResponseModel extends BaseGsonMapping {

    public DeviceTrustConfigurationModel configuration;
    public DeviceTrustVerificationResult result;

    public DeviceTrustConfigurationModel getConfiguration() {
        return configuration;
    }

    public DeviceTrustVerificationResult getResult() {
        return result;
    }

    public void setConfiguration(DeviceTrustConfigurationModel configuration) {
        this.configuration = configuration;
    }

    public void setResult(DeviceTrustVerificationResult result) {
        this.result = result;
    }
}
