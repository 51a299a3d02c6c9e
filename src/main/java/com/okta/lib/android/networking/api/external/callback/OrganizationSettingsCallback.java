package com.okta.lib.android.networking.api.external.callback;

import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel;

/**
 * Callback for organization settings retrieval methods.
 */
public interface OrganizationSettingsCallback {

    /**
     * Called when the organization settings are retrieved.
     *
     * @param fetchOrgUrlResponseModel An object containing the settings of the organization
     */
    void onOrganizationSettingsRetrieved(FetchOrgUrlResponseModel fetchOrgUrlResponseModel);

    /**
     * Called when organization settings retrieval fails
     *
     * @param errorMessage The cause of the failure
     */
    void onOrganizationSettingsRetrievalFailed(Exception errorMessage);
}
