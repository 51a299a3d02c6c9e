package com.instabug.bug.configurations

import android.content.SharedPreferences
import com.instabug.bug.preferences.createProperty
import com.instabug.bug.preferences.getBugPreferences
import com.instabug.bug.preferences.PreferenceDefaults
import com.instabug.bug.settings.BugSettings
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePref

internal object ReproConfigurationsImpl : BugConfigProvider {
    private const val MIN_REPRO_DURATION = 24
    private const val REPRO_DURATION = 125
    private const val PROXY_AUTH_ID = 1

    @Volatile
    private var reproEnabledCache: Boolean = false

    private var cacheLoaded: Boolean = false

    private var minReproDuration: Int = MIN_REPRO_DURATION
    private var reproDuration: Int = REPRO_DURATION

    private var storedShakeThreshold: Int by corePref("", 6)

    private var storedReproNote: String by createProperty(PreferenceDefaults.emptyString)

    private var storedReproStartTime: Long
        get() = getPrefs()?.getLong("", 0L) ?: 0L
        set(value) {
            getEditor()?.putLong("", value)?.apply()
        }

    private var reproEndTime: Long
        get() = getPrefs()?.getLong("", 0L) ?: 0L
        set(value) {
            getEditor()?.putLong("", value)?.apply()
        }

    private var reproStepsEnabledSdk: Boolean = true
    private var storedReproScreenshotsAvailable: Boolean by createProperty(PreferenceDefaults.trueFlag)
    private var reproScreenShotsEnabledSdk: Boolean = true

    private val isReproEnabledPref: Boolean
        get() = getPrefs()?.getBoolean("", true) ?: true

    private val isReproStepsAllowed: Boolean
        get() = BugSettings.getInstance().isStepsEnabled

    private val isScreenshotFeatureAvailable: Boolean
        get() = InstabugCore.isFeatureAvailable("")

    private fun getPrefs() = getBugPreferences()

    private fun getEditor(): SharedPreferences.Editor? {
        return getPrefs()?.edit()
    }

    // Reads the persisted flag and marks the in-memory cache as loaded.
    private fun loadCachedReproEnabled() {
        synchronized(this) {
            val prefs = getPrefs()
            val persisted = prefs?.getBoolean("", false) ?: false
            cacheLoaded = true
            reproEnabledCache = persisted
        }
    }

    override fun setReproNote(value: String) {
        storedReproNote = value
    }

    override fun getReproNote(): String = storedReproNote

    override fun setShakeThreshold(value: Int) {
        storedShakeThreshold = value
    }

    override fun getShakeThreshold(): Int = storedShakeThreshold

    override fun getMinReproDuration(): Int = minReproDuration

    override fun getReproDuration(): Int = reproDuration

    override fun getReproProxyAuthId(): Int = PROXY_AUTH_ID

    override fun isPrefEnabled(): Boolean = isReproEnabledPref

    override fun isReproEnabled(): Boolean {
        return if (cacheLoaded) {
            reproEnabledCache
        } else {
            loadCachedReproEnabled()
            reproEnabledCache
        }
    }

    override fun setReproEnabled(value: Boolean) {
        reproEnabledCache = value
        cacheLoaded = true
        getEditor()?.putBoolean("", value)?.apply()
    }

    override fun setSdkFlag(value: Boolean) {
        getEditor()?.putBoolean("", value)?.apply()
    }

    override fun isReproScreenShotsEnabledSDK(): Boolean = reproScreenShotsEnabledSdk

    override fun isReproScreenshotsAvailable(): Boolean = storedReproScreenshotsAvailable

    override fun isReproScreenshotsEnabled(): Boolean {
        return isReproScreenShotsEnabledSDK() &&
            isReproScreenshotsAvailable() &&
            isScreenshotFeatureAvailable &&
            isReproStepsAllowed
    }

    override fun setReproScreenShotsEnabledSDK(value: Boolean) {
        reproScreenShotsEnabledSdk = value
    }

    override fun setReproScreenshotsAvailable(value: Boolean) {
        storedReproScreenshotsAvailable = value
    }

    override fun setReproStepsEnabledSDK(value: Boolean) {
        reproStepsEnabledSdk = value
    }

    override fun isReproStepsEnabledSDK(): Boolean = reproStepsEnabledSdk

    override fun isReproStepsEnabled(): Boolean = isReproStepsEnabledSDK() && isReproStepsAllowed

    override fun refreshCache() {
        loadCachedReproEnabled()
    }

    override fun setReproStartTime(value: Long) {
        storedReproStartTime = value
    }

    override fun scheduleReproWindow(durationSeconds: Int) {
        reproEndTime = storedReproStartTime + (durationSeconds * 1000L)
    }

    override fun isReproWindowActive(): Boolean {
        val start = storedReproStartTime
        val end = reproEndTime
        val now = System.currentTimeMillis()

        return start != 0L && end != 0L && now > start && now < end
    }
}
