package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

/**
 * The type Device activation response model.
 */
public class DeviceActivationResponseModel extends BaseGsonMapping {

    /**
     * Filled from the activation response; stays null if the payload has no matching key.
     */
    public String activationToken;

    /**
     * Instantiates a new Device activation response model.
     */
    public DeviceActivationResponseModel() {
    }

    /**
     * Gets activation token.
     *
     * @return the activation token
     */
    public String getActivationToken() {
        return activationToken;
    }

    /**
     * Sets activation token.
     *
     * @param activationToken the activation token
     */
    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }
}
