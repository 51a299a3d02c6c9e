package com.okta.devices.time.data

import android.app.Application
import android.content.Context

/**
 * Keeps the device's boot count from the time the NTP cache was saved, so that a reboot can clear the cache.
 */
class PreferenceDataStore(application: Application) {
    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getCachedBootCount(): Int = prefs.getInt(KEY_BOOT_COUNT, -1)

    fun storeBootCount(bootCount: Int) {
        prefs.edit().putInt(KEY_BOOT_COUNT, bootCount).apply()
    }

    private companion object {
        const val PREFS = "com.okta.devices.time.boot"
        const val KEY_BOOT_COUNT = "boot_count"
    }
}
