package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

/**
 * The type Authorization request model.
 */
public class AuthorizationRequestModel extends BaseGsonMapping {

    /**
     * Holds the user code; the constructors store it here, so it is serialized under the field
     * name "data" rather than "userCode".
     */
    public String data;

    public String clientId;

    public String managementHint;

    /**
     * Tells the receiver how to interpret managementHint, so the two fields should be set
     * together.
     */
    public ManagementHintType managementHintType;

    /**
     * Boxed so it can stay null; the four-argument constructor leaves it null, which is distinct
     * from an explicit false.
     */
    public Boolean userConsentGranted;

    /**
     * Instantiates a new Authorization request model.
     */
    public AuthorizationRequestModel() {
    }

    /**
     * Instantiates a new Authorization request model.
     *
     * @param managementHintType the management hint type
     * @param managementHint     the management hint
     * @param userCode           the user code
     * @param clientId           the client id
     */
    public AuthorizationRequestModel(
            ManagementHintType managementHintType,
            String managementHint,
            String userCode,
            String clientId
    ) {
        // Delegates with null consent, so requests built here carry no consent decision at all.
        this(managementHintType, managementHint, userCode, clientId, null);
    }

    /**
     * Instantiates a new Authorization request model.
     *
     * @param managementHintType the management hint type
     * @param managementHint     the management hint
     * @param userCode           the user code
     * @param clientId           the client id
     * @param userConsentGranted the user consent granted
     */
    public AuthorizationRequestModel(
            ManagementHintType managementHintType,
            String managementHint,
            String userCode,
            String clientId,
            Boolean userConsentGranted
    ) {
        setManagementHintType(managementHintType);
        setManagementHint(managementHint);
        setUserConsentGranted(userConsentGranted);
        // The user code parameter lands in data; there is no separate userCode field on this
        // model.
        setData(userCode);
        setClientId(clientId);
    }

    /**
     * Gets client id.
     *
     * @return the clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * Gets management hint.
     *
     * @return the managementHint
     */
    public String getManagementHint() {
        return managementHint;
    }

    /**
     * Gets management hint type.
     *
     * @return the managementHintType
     */
    public ManagementHintType getManagementHintType() {
        return managementHintType;
    }

    /**
     * Is user consent granted boolean.
     *
     * @return the userConsentGranted
     */
    public Boolean getUserConsentGranted() {
        return userConsentGranted;
    }

    /**
     * Change the id of the client making the request.
     *
     * @param clientId the client id
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Change the data for the client making the request.
     *
     * @param userCode the user code
     */
    public void setData(String userCode) {
        this.data = userCode;
    }

    /**
     * Change the management hint that is to be used
     * to find the management agent. Value to used is
     * based upon {@code ManagementHintType}.
     *
     * @param appExternalKey the app external key
     */
    public void setManagementHint(String appExternalKey) {
        this.managementHint = appExternalKey;
    }

    /**
     * Change the management agent hint type that is to be used.
     *
     * @param managementHintType the management hint type
     */
    public void setManagementHintType(ManagementHintType managementHintType) {
        this.managementHintType = managementHintType;
    }

    /**
     * Change the userConsentGranted boolean flag.
     *
     * @param consentGranted the user consent granted
     */
    public void setUserConsentGranted(Boolean consentGranted) {
        this.userConsentGranted = consentGranted;
    }

}
