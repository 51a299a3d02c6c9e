package com.okta.android.auth.util

import com.okta.android.auth.AppRunner
import com.okta.android.auth.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 10, remote config: a forced sync fetches and activates the remote config and counts as a successful sync. */
@RunWith(AppRunner::class)
class RemoteConfigSyncTest {

    @Test
    fun aForcedSyncFetchesAndActivates() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val result = runBlocking { splash.remoteConfigUtil.forceSyncRemoteConfig() }
        assertTrue(result.isSuccess)
    }
}
