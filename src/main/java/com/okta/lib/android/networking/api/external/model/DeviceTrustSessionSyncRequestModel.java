package com.okta.lib.android.networking.api.external.model;

import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

/**
 * Request body for session sync; unlike AuthorizationRequestModel it carries no user code or
 * consent flag.
 */
public class DeviceTrustSessionSyncRequestModel extends BaseGsonMapping {

    public String clientId;

    public ManagementHintType managementHintType;

    public String managementHint;

    /**
     * Arguments are in a different order from AuthorizationRequestModel's constructor (client id
     * first), so check call sites when changing either one.
     */
    public DeviceTrustSessionSyncRequestModel(
            String clientId,
            ManagementHintType managementHintType,
            String managementHint
    ) {
        this.clientId = clientId;
        this.managementHintType = managementHintType;
        this.managementHint = managementHint;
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
     * Change the id of the client making the request.
     *
     * @param clientId the client id
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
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

}
