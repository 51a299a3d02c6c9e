package com.okta.android.auth.push.remoteconfig

import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import javax.inject.Inject

/**
 * Handles a push message that asks for the remote config to be synced again: marks the next sync as forced
 * and schedules the remote config update job.
 */
class PushRemoteConfigProcessor @Inject constructor(
    @ShouldForceSyncRemoteConfig
    private val shouldForceSyncRemoteConfig: BooleanValue,
    private val mobileWorkManager: MobileWorkManager,
) {
    fun handlePushRemoteConfig(data: Map<String, String>) {
        shouldForceSyncRemoteConfig.set(true)
        mobileWorkManager.schedule(RemoteConfigUpdateJob.JOB_KEY, true)
    }
}
