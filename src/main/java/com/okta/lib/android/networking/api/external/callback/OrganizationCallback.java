package com.okta.lib.android.networking.api.external.callback;

/**
 * Callback for organization retrieval methods.
 */
public interface OrganizationCallback {

    /**
     * Called when organization is retrieved.
     *
     * @param organization The Organization retrieved.
     */
    void onOrganizationRetrieved(String organization);

    /**
     * Called when organization retrieval fails
     *
     * @param errorMessage The cause of the failure
     */
    void onOrganizationFailed(Exception errorMessage);
}
