package com.okta.lib.android.networking.api.internal.callback;

import com.okta.lib.android.networking.api.external.model.AppUpgradeSettingsModel;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;

/**
 * The interface App upgrade settings callback.
 * Use this to notify the clients about the response from the backend.
 */
public interface AppUpgradeSettingsCallback {

	/**
	 * Called when the app upgrade settings fetched successfully from the backend.
	 *
	 * @param appUpgradeSettingsModel the app upgrade settings model
	 */
	void onUpgradeSettingsReceived(AppUpgradeSettingsModel appUpgradeSettingsModel);

	/**
	 * Callback when the download of App upgrade settings fails
	 *
	 * @param errorResponse the error response
	 */
	void onUpgradeSettingsFailed(OktaNetworkingError errorResponse);
}
