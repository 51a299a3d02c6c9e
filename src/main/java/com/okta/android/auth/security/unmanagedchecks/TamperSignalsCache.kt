package com.okta.android.auth.security.unmanagedchecks

import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

/**
 * Temporary store for the status of the various unmanaged checks.
 */
@Singleton
class TamperSignalsCache {

    @VisibleForTesting
    val cache = ConcurrentHashMap<UnmanagedCheckType, Boolean>()

    fun get(checkType: UnmanagedCheckType) = cache[checkType]

    fun getAll() = cache.toMap()

    fun put(checkType: UnmanagedCheckType, isTampered: Boolean) = cache.put(checkType, isTampered)

    fun putAll(signals: Map<UnmanagedCheckType, Boolean>) {
        cache.putAll(signals)
    }

    /**
     * @return true if the cache contains the status for all unmanaged checks,
     *          otherwise false.
     */
    fun allSignalsCached() = cache.size == DigitalAISdkUtil.ALL_CHECKS.size
}
