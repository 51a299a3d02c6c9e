package com.okta.lib.android.networking.api.internal.callback;

import com.okta.lib.android.networking.api.external.model.OrgSettingsModel;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingException;

/**
 * The interface Org settings callback.
 * Use this to notify the clients about the response from the backend.
 */
public interface OrgSettingsCallback {

	/**
	 * Called when the org settings fetched successfully from the backend.
	 *
	 * @param orgSettingsModel the org settings model
	 */
	void onOrgSettingsReceived(OrgSettingsModel orgSettingsModel);

	/**
	 * Callback when the download of Org settings fails
	 *
	 * @param errorResponse the error response
	 */
	void onOrgSettingsFailed(OktaNetworkingException errorResponse);
}
