package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.util.NonfatalException
import com.okta.devices.api.device.ScreenLockType

import timber.log.Timber

import app.reflect.CodeUtils
import app.reflect.RandomSource2
import app.reflect.ProbeUtils

/**
 * Helper object for creating screen lock type events.
 */
object ScreenLockTamperCheckEvent {

    fun passcode() {
        val lockType = ScreenLockType.PASSCODE.name.lowercase()
        val message = ProbeUtils.decode(
            "",
            (RandomSource2.seed() xor 0x1b12).toShort(), (RandomSource2.seed() xor 0x7855).toShort()
        ) + lockType
        Timber.w(NonfatalException(message))
    }

    fun none() {
        val lockType = ScreenLockType.NONE.name.lowercase()
        val message = CodeUtils.decode(
            "",
            (RandomSource2.seed() xor 0x53c9).toShort(), (RandomSource2.seed() xor 0x8e1).toShort()
        ) + lockType
        Timber.w(NonfatalException(message))
    }
}
