package com.okta.android.auth.activity

import com.okta.android.auth.R
import com.okta.android.auth.util.getTAG
import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class OrgUrlResultHandler(
    private val model: FetchOrgUrlResponseModel,
    private val inputOrgUrl: String,
    private val activity: LoginActivity,
    private val isDuplicate: Boolean,
) {
    fun run(scope: CoroutineScope) {
        // Only continue with OIDC login when the entered URL is one of the org's vanity URLs
        val verified = model.vanityUrls?.find { it == inputOrgUrl }
        if (verified != null) {
            if (Timber.treeCount > 0) {
                Timber.tag(verified.getTAG()).i(buildString { append("").append(inputOrgUrl) })
            }
            activity.startLoginWithOIDC(inputOrgUrl, model, isDuplicate)
            return
        }
        if (Timber.treeCount > 0) {
            Timber.tag(scope.getTAG()).i(inputOrgUrl + "")
        }
        if (Timber.treeCount > 0) {
            Timber.tag(scope.getTAG()).d(inputOrgUrl + "" + model.vanityUrls)
        }
        LoginActivity.resetState(activity)
        val errorMessage = activity.resources.getString(R.string.ssl_pinning_error)
        activity.reportFailureAndDismissProgressDialog(errorMessage)
    }
}
