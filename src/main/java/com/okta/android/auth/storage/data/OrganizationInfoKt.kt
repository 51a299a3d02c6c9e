@file:JvmName("OrganizationInfoKt")

package com.okta.android.auth.storage.data

import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel

fun FetchOrgUrlResponseModel.toOrgValues(): OrganizationValues {
    // The vanity URL is only taken when exactly one is present
    val vanityUrl = vanityUrls?.singleOrNull() ?: ""
    return OrganizationValues(
        orgId = orgId,
        orgUrl = orgUrl ?: "",
        vanityUrl = vanityUrl,
        pipeline = pipeline ?: OrgSettingsRepository.OrgPipeline.V1.value,
        analyticsCollectionEnabledFlag = analyticsCollectionEnabledFlag,
        bugReportingEnabledFlag = bugReportingEnabledFlag,
        itpEnabledFlag = itpEnabledFlag
    )
}
