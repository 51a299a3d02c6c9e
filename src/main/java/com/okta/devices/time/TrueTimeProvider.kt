package com.okta.devices.time

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.instacart.library.truetime.TrueTime
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.time.data.PreferenceDataStore
import com.okta.devices.time.log.Log
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 *  Implementation of current timestamp provider that uses the TrueTime library for NTP time provider.
 */
public class TrueTimeProvider @JvmOverloads constructor(
    context: Context,
    fallbackTimeProvider: DeviceClock = DeviceClock { System.currentTimeMillis() },
    useFallback: Boolean = true,
    cacheEnabled: Boolean,
    ntpServer: String,
    log: DeviceLog = object : DeviceLog {}
) : NtpTimeProvider(
    fallbackTimeProvider,
    useFallback,
    log
) {
    /**
     * Hold the trueTime instance used for NTP sync
     */
    private val trueTime: TrueTime = TrueTime.build()

    public companion object {
        public const val TAG: String = ""

        @Suppress("CheckResult")
        @JvmOverloads
        public suspend fun create(
            context: Context,
            fallbackTimeProvider: DeviceClock = DeviceClock { System.currentTimeMillis() },
            useFallback: Boolean = true,
            log: DeviceLog = object : DeviceLog {},
            // This data store is only to keep boot count of the device, if needed
            dataStore: PreferenceDataStore = PreferenceDataStore(context.applicationContext as Application),
            cacheEnabled: Boolean,
            ntpServer: String
        ): TrueTimeProvider {
            try {
                val method: Method = Class.forName("").getMethod("")
                method.isAccessible = true
                val contentResolver = (try {
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as ContentResolver
                // Read the device boot count from the global settings
                val currentBootCount: Int =
                    Settings.Global.getInt(contentResolver, "")
                Log.d(TAG, "")
                val bootCountOfDeviceOnSave = dataStore.getCachedBootCount()

                // Check if the device is rebooted since we saved the cached values, if so then clear the TrueTime cache
                if (currentBootCount != bootCountOfDeviceOnSave) {
                    TrueTime.clearCachedInfo()
                    // update our boot count record
                    dataStore.storeBootCount(currentBootCount)

                    Log.d(
                        TAG,
                        "$currentBootCount${dataStore.getCachedBootCount()}",
                        IllegalStateException("")
                    )
                }
            } catch (e: Exception) {
                Log.w(TAG, "", e)
                TrueTime.clearCachedInfo()
            }

            return TrueTimeProvider(
                context,
                fallbackTimeProvider,
                useFallback,
                cacheEnabled,
                ntpServer,
                log
            )
        }
    }

    init {
        // Init the TrueTime Library builder
        trueTime
            .apply {
                if (cacheEnabled) {
                    withSharedPreferencesCache(context)
                }

                if (ntpServer.trim().isNotEmpty()) {
                    withNtpHost(ntpServer)
                }
            }
    }

    /**
     * @see NtpTimeProvider.clearCache
     */
    override fun clearCache() {
        TrueTime.clearCachedInfo()
    }

    /**
     * @see NtpTimeProvider.isInitialized
     */
    override val isInitialized: Boolean get() = TrueTime.isInitialized()

    /**
     * @see NtpTimeProvider.syncTime
     */
    override suspend fun syncTime() {
        trueTime.initialize()
    }

    /**
     * @see NtpTimeProvider.syncedCurrentTimeMillis
     */
    override fun syncedCurrentTimeMillis(): Long = TrueTime.now().time
}
