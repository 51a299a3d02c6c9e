package com.okta.lib.android.networking.api.external.model;

import com.google.gson.annotations.SerializedName;
import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

/**
 * Users should use this model to provide all the necessary values to request user consent.
 */
public class UserConsentRequestModel extends BaseGsonMapping {

    public String clientId;
    public String data;
    @SerializedName("code")
    public String userCode;

    @Deprecated
    public String managementHint;
    @Deprecated
    public String serialNumber;
    @Deprecated
    public String appExternalKey;

    public UserConsentRequestModel() {
        // empty constructor
    }

    public UserConsentRequestModel(String userCode, String data, String clientId) {
        this.clientId = clientId;
        this.data = data;
        this.userCode = userCode;
    }

    /**
     * @deprecated device information is deprecated.
     *
     * @param deviceAnonymousKey {@link UserConsentRequestModel#appExternalKey}
     * @param consentPin is used to approve the request
     * @param managementHint management hint of the device
     * @param deviceSerial serial number of the device
     */
    @Deprecated
    @SuppressWarnings("java:S1133")
    public UserConsentRequestModel(String deviceAnonymousKey, String consentPin,
                                   String managementHint, String deviceSerial) {
        this.appExternalKey = deviceAnonymousKey;
        this.userCode = consentPin;
        this.managementHint = managementHint;
        this.serialNumber = deviceSerial;
    }

    /**
     * @deprecated device information is deprecated.
     * Returns the external device key or anonymous key.
     * @return A device anonymous key
     */
    @Deprecated
    public String getAppExternalKey() {
        return appExternalKey;
    }

    /**
     * Returns the client_id.
     * @return client_id
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Returns the data.
     * @return data
     */
    public String getData() {
        return data;
    }

    /**
     * @deprecated device information is deprecated.
     * This method will return the previously set management hint.
     * @return Management hint of the current device.
     */
    @Deprecated
    public String getManagementHint() {
        return managementHint;
    }

    /**
     * @deprecated device information is deprecated.
     *
     * @return Serial number of the device
     */
    @Deprecated
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Returns the consent pin.
     * @return consent pin
     */
    public String getUserCode() {
        return userCode;
    }

    /**
     * @deprecated device information is deprecated.
     * @param deviceAnonymousKey {@link UserConsentRequestModel#appExternalKey}
     */
    @Deprecated
    public void setAppExternalKey(String deviceAnonymousKey) {
        this.appExternalKey = deviceAnonymousKey;
    }

    /**
     * Sets the clientId.
     * @param clientId Passed to the request
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Sets data.
     * @param data context data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * @deprecated device information is deprecated.
     *
     * @param managementHint management hint of the device
     */
    @Deprecated
    public void setManagementHint(String managementHint) {
        this.managementHint = managementHint;
    }

    /**
     * @deprecated device information is deprecated.
     * @param serialNumber Serial number of the device
     */
    @Deprecated
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Sets the userCode.
     * @param userCode consent pin to approve the request
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
