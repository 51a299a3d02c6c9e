package com.okta.android.auth.security.unmanagedchecks

import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.device.signals.data.SignalsResult

/**
 * Supplies the tamper signals (results of the unmanaged checks) to the device SDK.
 * Results come from [TamperSignalsCache]; missing ones are collected by [TamperSignalsCacheJob].
 */
class TamperSignalProvider(
    private val isProtected: Boolean,
    private val digitalAISdkUtil: DigitalAISdkUtil,
    private val mobileWorkManager: MobileWorkManager,
    private val tamperSignalsCache: TamperSignalsCache
) : IAuthenticatorSignalProvider {

    override var name: String = ""

    override fun signal(key: String): Any? {
        val checkType = UnmanagedCheckType.entries.firstOrNull { it.checkTypeName.equals(key, ignoreCase = true) }
            ?: throw IllegalArgumentException(key)
        if (!isProtected) {
            return null
        }
        return tamperSignalsCache.get(checkType)
            ?: digitalAISdkUtil.getSignalSync(TamperSignalsCacheJob.CHECK_TIMEOUT_MILLIS, checkType)
                ?.also { tamperSignalsCache.put(checkType, it) }
    }

    override fun signalsResult(): SignalsResult {
        if (!isProtected) {
            return SignalsResult(emptyMap())
        }
        if (!tamperSignalsCache.allSignalsCached()) {
            mobileWorkManager.schedule(TamperSignalsCacheJob.JOB_KEY)
        }
        val signals = tamperSignalsCache.getAll().mapKeys { it.key.checkTypeName.lowercase() }
        return SignalsResult(signals)
    }
}
