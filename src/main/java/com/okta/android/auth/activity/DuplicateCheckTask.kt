package com.okta.android.auth.activity

import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel

class DuplicateCheckTask(
    private val activity: LoginActivity,
    private val orgSettings: FetchOrgUrlResponseModel,
) {
    suspend fun run(): Boolean =
        activity.authenticatorRepository.hasIdxEnrollmentsForOrgUrl(orgSettings.orgUrl.orEmpty())
}
