package com.okta.android.auth.security.unmanagedchecks

import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppNotInstalledException
import com.okta.android.auth.AppRunner
import com.okta.android.auth.DaggerPublicOktaComponent
import com.okta.android.auth.OktaApp
import com.okta.devices.signals.api.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Job 12, device management as the app calls it: the device-posture signal asks the device-management API's own
 * device client, which finds no device-policy app on this host, and the signal reports the provider as missing.
 */
@RunWith(AppRunner::class)
class DeviceManagementTest {

    @Test
    fun theDevicePostureSignalReportsThePolicyAppMissing() {
        val component = (RuntimeEnvironment.getApplication() as OktaApp).component
            as DaggerPublicOktaComponent.PublicOktaComponentImpl
        val device = runBlocking { component.amapiHandlerProvider.get().getDevice() }
        assertTrue(device.exceptionOrNull() is AndroidDevicePolicyAppNotInstalledException)
        val signal = runBlocking { component.androidZeroTrustSignalCollectorProvider.get().collect(null) }.getOrThrow()
        assertEquals(ErrorCode.PROVIDER_NOT_INSTALLED.errorCode, signal.errorCode)
    }
}
