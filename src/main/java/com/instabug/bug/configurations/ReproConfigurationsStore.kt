package com.instabug.bug.configurations

import android.content.SharedPreferences
import com.instabug.bug.preferences.BugPreferences
import com.instabug.bug.preferences.PreferencesPropertyFactory
import com.instabug.bug.settings.BugSettings
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import app.reflect.BuildSeed
import app.reflect.CharMapper
import app.reflect.HashSeed
import app.reflect.KeyTable
import app.reflect.LabelDecoder
import app.reflect.LoaderSeed
import app.reflect.RuntimeSeed
import app.reflect.StackSeed
import app.reflect.SymbolDecoder
import app.reflect.TextCursor
import app.reflect.TextDecoder
import app.reflect.TokenDecoder

/**
 * Store responsible for accessing the persisted repro state and settings and caching them
 * within the SDK's lifecycle.
 */
object ReproConfigurationsStore : ReproConfigurations2 {

    var screenshotsPreferenceEnabled: Boolean by PreferencesPropertyFactory
        .create(BugPreferences.instance.flagPair)
        private set

    private var reproStepsEnabled: Boolean = true

    private var reproScreenshotsEnabled: Boolean = true

    override val reproProxyAuthId: Int = 1

    @Volatile
    private var storedState = false

    private var loaded: Boolean = false

    /**
     * On-demand loading of the cached state. Loads it from the preferences only when it has
     * not been loaded or applied yet.
     */
    override val cachedState: Boolean
        get() {
            if (!loaded) loadCachedState()
            return storedState
        }

    /**
     * Check the current time against the stored time window.
     */
    override val isWithinTimeWindow: Boolean
        get() {
            val startTime = getStartTime()
            val endTime = getEndTime()
            val currentTime = System.currentTimeMillis()
            return (startTime != 0L && endTime != 0L && currentTime > startTime && currentTime < endTime)
        }

    /**
     * Load the cached state from the preferences.
     */
    private fun loadCachedState() = synchronized(this) {
        val state = getPreferences()?.let { preferences ->
            val shift = (HashSeed.value() xor 0x192b).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                codes[index] = mapper.charFor(mapper.codeOf(codePoint) - (shift + shift + index))
                index++
            }
            preferences.getBoolean(String(codes, 0, index), false)
        } ?: false
        loaded = true
        storedState = state
    }

    /**
     * Retrieve the screenshot preference and validate the core and settings state.
     */
    override val isReproScreenshotsEnabled: Boolean
        get() = reproScreenshotsEnabled && screenshotsPreferenceEnabled && isCoreFeatureAvailable() && isSettingsEnabled()

    /**
     * Validate whether the repro steps are enabled and whether the core and Instabug's settings
     * states are also enabled.
     */
    override val isReproStepsEnabled: Boolean
        get() = reproStepsEnabled && isCoreFeatureAvailable() && isSettingsEnabled()

    override fun setReproScreenshotsEnabled(shouldEnable: Boolean) {
        reproScreenshotsEnabled = shouldEnable
    }

    override fun setReproStepsEnabled(isEnabled: Boolean) {
        reproStepsEnabled = isEnabled
    }

    override fun setScreenshotsPreference(enable: Boolean) {
        screenshotsPreferenceEnabled = enable
    }

    override fun setDurationSeconds(durationSeconds: Int) {
        getEditor()?.putLong(
            TokenDecoder.decode("", (HashSeed.value() xor 0x1244).toShort(), (HashSeed.value() xor 0x21f5).toShort()),
            getStartTime() + durationSeconds * 1000L
        )?.apply()
    }

    override fun setCachedState(state: Boolean) {
        storedState = state
        loaded = true
        getEditor()?.let { editor ->
            val shift = (LoaderSeed.value() xor 0xfffff3b6.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val code = mapper.codeOf(codePoint)
                val keys = KeyTable.KEYS
                codes[index] = mapper.charFor(code - (keys[index % keys.size].toInt() xor (shift + index)))
                index++
            }
            editor.putBoolean(String(codes, 0, index), state)?.apply()
        }
    }

    override fun setEndTime(endTime: Long) {
        getEditor()?.putLong(
            LabelDecoder.decode(
                "",
                (LoaderSeed.value() xor 0xffffa279.toInt()).toShort(),
                (LoaderSeed.value() xor 0xffffc597.toInt()).toShort()
            ),
            endTime
        )?.apply()
    }

    override fun reload() {
        loadCachedState()
    }

    /**
     * Retrieve the end time of the stored time window.
     */
    private fun getEndTime(): Long = getPreferences()?.getLong(
        SymbolDecoder.decode("", (BuildSeed.value() xor 0x6fe9).toShort(), (BuildSeed.value() xor 0x76df).toShort()),
        0
    ) ?: 0

    /**
     * Retrieve a shared preferences editor.
     */
    private fun getEditor() = getPreferences()?.edit()

    /**
     * Retrieve the start time of the stored time window.
     */
    private fun getStartTime(): Long = getPreferences()?.let { preferences ->
        val base = (RuntimeSeed.value() xor 0x130e).toShort()
        val offset = (RuntimeSeed.value() xor 0x744c).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.charFor(base + index + mapper.codeOf(codePoint) + offset)
            index++
        }
        preferences.getLong(String(codes, 0, index), 0)
    } ?: 0

    /**
     * Retrieve the shared preferences instance for persisting the values by this store.
     */
    private fun getPreferences(): SharedPreferences? {
        val context = Instabug.getApplicationContext() ?: return null
        return CoreServiceLocator.getInstabugSharedPreferences(
            context,
            TextDecoder.decode("", (StackSeed.value() xor 0xffffe302.toInt()).toShort())
        )
    }

    /**
     * Check the Instabug's settings state for repro.
     */
    private fun isSettingsEnabled(): Boolean {
        return BugSettings.getInstance().isReproEnabled()
    }

    /**
     * Check the core for enabling repro.
     */
    private fun isCoreFeatureAvailable(): Boolean {
        val shift = (LoaderSeed.value() xor 0xffffa586.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.charFor(mapper.codeOf(codePoint) - (shift.toInt() xor index))
            index++
        }
        return InstabugCore.isFeatureAvailable(String(codes, 0, index))
    }
}
