package com.instabug.anr.configuration

import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.CrashPreferences
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44f

internal class AnrReproConfiguration : AnrConfiguration {
    private var reproScreenShotsEnabledSDK = true
    private var reproStepsEnabledSDK = true
    private var reproScreenshotsAvailable = true
    private var anrEnabledFlag: Boolean = true
    // the commons factory makes untyped properties: each is read as the type of its default
    @set:JvmName("storeAnrEnabledPref") // its setter's name is the interface's setAnrEnabledPref
    private var anrEnabledPref: Boolean by PreferencesFactory.createProperty(CrashPreferences.getAnrEnabled()) as PreferencesProperty<Boolean>
    private var lastCheckTimePref: Long by PreferencesFactory.createProperty(CrashPreferences.getLastAnrCheckTime()) as PreferencesProperty<Long>
    @set:JvmName("storeSessionEnabledPref") // its setter's name is the interface's setSessionEnabledPref
    private var sessionEnabledPref: Boolean by PreferencesFactory.createProperty(CrashPreferences.getSessionEnabled()) as PreferencesProperty<Boolean>

    override fun setLastCheckTime(time: Long) {
        this.lastCheckTimePref = time
    }

    override fun setAnrEnabledPref(value: Boolean) {
        this.anrEnabledPref = value
    }

    override fun isAnrFullyEnabled(): Boolean {
        return (isSessionEnabledPref() && isAnrReportingEnabled())
    }

    override fun isAnrReportingEnabled(): Boolean {
        return (CrashReportingUtility.isCrashReportingEnabled() and isAnrEnabledFlag()) and isAnrEnabledPref()
    }

    override fun setAnrEnabledFlag(flag: Boolean) {
        this.anrEnabledFlag = flag
    }

    override fun getLastCheckTime(): Long {
        return this.lastCheckTimePref
    }

    override fun setSessionEnabledPref(value: Boolean) {
        this.sessionEnabledPref = value
    }

    fun isAnrEnabledFlag(): Boolean {
        return this.anrEnabledFlag
    }

    fun isAnrEnabledPref(): Boolean {
        return this.anrEnabledPref
    }

    fun isSessionEnabledPref(): Boolean {
        return this.sessionEnabledPref
    }

    override fun getReproProxyAuthId(): Int {
        return 6
    }

    override fun setReproScreenShotsEnabledSDK(isAvailable: Boolean) {
        reproScreenShotsEnabledSDK = isAvailable
    }

    override fun isReproScreenShotsEnabledSDK(): Boolean = reproScreenShotsEnabledSDK
    override fun isReproScreenshotsAvailable(): Boolean = CrashReportingUtility.isReproScreenshotsAvailable()

    override fun setReproScreenshotsAvailable(isAvailable: Boolean) {
        reproScreenshotsAvailable = isAvailable
    }

    override fun isReproScreenshotsEnabled(): Boolean {
        return isReproScreenShotsEnabledSDK() &&
                isReproScreenshotsAvailable() &&
                isReproFeatureAvailable() &&
                isAnrReportingEnabled()
    }

    override fun setReproStepsEnabledSDK(isEnabled: Boolean) {
        reproStepsEnabledSDK = isEnabled
    }

    override fun isReproStepsEnabledSDK(): Boolean = reproStepsEnabledSDK

    override fun isReproStepsEnabled(): Boolean {
        return isReproStepsEnabledSDK() && isAnrReportingEnabled()
    }

    private fun isReproFeatureAvailable(): Boolean {
        // Decodes the encoded feature key
        val seed = (_u5d7_4.ח() xor 0xffffd31c.toInt()).toShort()
        val offset = (_u5d7_4.ח() xor 0xfffffeb9.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = u44f("")
        var i = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val decoder = u13a0.ח(code)
            chars[i] = decoder.п(seed + i + decoder.___18(code) - offset)
            i++
        }
        return InstabugCore.isFeatureAvailable(String(chars, 0, i))
    }
}
