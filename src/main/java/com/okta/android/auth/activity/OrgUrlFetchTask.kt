package com.okta.android.auth.activity

import com.okta.android.auth.util.getOrgSettings
import kotlinx.coroutines.withContext

class OrgUrlFetchTask(
    private val activity: LoginActivity,
    private val url: String,
    private val inputOrgUrl: String,
    private val isDuplicate: Boolean,
) {
    suspend fun run() {
        val model = activity.fetchOrgSettingsUtil.getOrgSettings(url)
        if (model != null) {
            withContext(activity.dispatcher.main()) {
                OrgUrlResultHandler(model, inputOrgUrl, activity, isDuplicate)
                    .run(this)
            }
        }
    }
}
