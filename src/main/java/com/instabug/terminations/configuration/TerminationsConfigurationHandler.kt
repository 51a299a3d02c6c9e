package com.instabug.terminations.configuration

import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.commons.utils.PreferencesUtils
import com.instabug.crash.CrashPreferences
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler
import com.instabug.terminations.di.TerminationsLocator
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class TerminationsConfigurationHandler : ConfigurationsSource,
    ReproRuntimeConfigurationsHandler {

    // Copies the stored crash preferences into the terminations configuration once
    override fun load() {
        if (!isConfigValid()) {
            val terminationsConfig = TerminationsLocator.getTerminationsConfiguration()

            Instabug.getApplicationContext()?.let {
                PreferencesUtils.apply {
                    val enabledDefault = CrashPreferences.terminationsEnabledPref().second
                    val enabledPreferences = PreferencesFactory.getSharedPreferences()
                    val enabledKey = run {
                        val mask = (_u5d7.ח() xor 0x7ae1).toShort()
                        val step = (_u5d7.ח() xor 0x38e).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var length = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val decoder = u13a0.ח(codePoint)
                            codes[length] = decoder.п(mask + length + decoder.___18(codePoint) + step)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    terminationsConfig.enabledPreference = readBoolean(
                        enabledKey,
                        enabledDefault,
                        enabledPreferences
                    )

                    val durationDefault = CrashPreferences.terminationsDurationPref().second
                    val durationPreferences = PreferencesFactory.getSharedPreferences()
                    terminationsConfig.durationPreference = readLong(
                        u3c2_.亰("", (___7.ח() xor 0xffff9ef7.toInt()).toShort()),
                        durationDefault,
                        durationPreferences
                    )

                    val floatDefault = CrashPreferences.terminationsFloatPref().second
                    val floatPreferences = PreferencesFactory.getSharedPreferences()
                    val floatKey = run {
                        val mask = (_u5d7_4.ח() xor 0xffffbf84.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var length = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val decoder = u13a0.ח(codePoint)
                            codes[length] = decoder.п(decoder.___18(codePoint) - (mask.toInt() xor length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    terminationsConfig.floatPreference = readFloat(
                        floatKey,
                        floatDefault,
                        floatPreferences
                    )

                    saveConfigState()
                }
            }
        }
    }

    private fun isConfigValid(): Boolean {
        val (key, defaultValue) = CrashPreferences.terminationsConfigSavedPref()
        return PreferencesUtils.readBoolean(key, defaultValue, PreferencesFactory.getSharedPreferences())
    }

    private fun saveConfigState() {
        PreferencesUtils.writeBoolean(
            CrashPreferences.terminationsConfigSavedPref().first,
            true,
            PreferencesFactory.getSharedPreferences()
        )
    }

    private fun parseEnabled(jsonObject: JSONObject): Boolean {
        val defaultValue = CrashPreferences.terminationsEnabledPref().second
        return jsonObject.optBoolean(
            u90a_.Ꭱ("", (u4eb0u44a.ח() xor 0x1f5d).toShort(), (u4eb0u44a.ח() xor 0x383d).toShort()),
            defaultValue
        )
    }

    private fun parseDouble(jsonObject: JSONObject): Double {
        val defaultValue = CrashPreferences.terminationsFloatPref().second.toDouble()
        val mask = (u909u5d7.ח() xor 0xa09).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codes[length] = decoder.п(mask + mask + mask + length + decoder.___18(codePoint))
            length++
        }
        return jsonObject.optDouble(String(codes, 0, length), defaultValue)
    }

    private fun parseLong(jsonObject: JSONObject): Long {
        val defaultValue = CrashPreferences.terminationsDurationPref().second
        val mask = (_u5d7_4.ח() xor 0xfffff9fa.toInt()).toShort()
        val step = (_u5d7_4.ח() xor 0xffffa90e.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codes[length] = decoder.п(((length * step) xor mask.toInt()) + decoder.___18(codePoint))
            length++
        }
        return jsonObject.optLong(String(codes, 0, length), defaultValue)
    }

    private fun parseJsonSafely(configString: String): JSONObject? = try {
        val configJson = JSONObject(configString)
        val outerKey = run {
            val mask = (___7.ח() xor 0xffffc268.toInt()).toShort()
            val step = (___7.ח() xor 0xffffcaa9.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[length] = decoder.п(
                    decoder.___18(codePoint) -
                        (ue14u44a.ח[length % ue14u44a.ח.size] xor (length * step + mask))
                )
                length++
            }
            String(codes, 0, length)
        }
        val outerJson = configJson.getJSONObject(outerKey)
        val innerKey = run {
            val mask = (u909u5d7.ח() xor 0x6830).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[length] = decoder.п(decoder.___18(codePoint) - (mask + length))
                length++
            }
            String(codes, 0, length)
        }
        outerJson.getJSONObject(innerKey)
    } catch (exception: Throwable) {
        null
    }

    override fun parse(configString: String?) {
        if (!applyJsonConfig(configString)) {
            TerminationsLocator.getTerminationsConfiguration().enabledPreference =
                CrashPreferences.terminationsEnabledPref().second
        }
    }

    private fun applyJsonConfig(configString: String?): Boolean = try {
        configString?.let { configStringValue ->
            parseJsonSafely(configStringValue)?.let { jsonObject ->
                val terminationsConfig = TerminationsLocator.getTerminationsConfiguration()

                with(terminationsConfig) {
                    enabledPreference = parseEnabled(jsonObject)
                    durationPreference = parseLong(jsonObject)
                    floatPreference = parseDouble(jsonObject).toFloat()
                }
                true
            }
        } ?: false
    } catch (throwable: Throwable) {
        val errorMessage = constructErrorMessage(throwable = throwable)
        InstabugCore.reportError(throwable, errorMessage)
        val tag = run {
            val mask = (_u5d7_4.ח() xor 0xffffa1af.toInt()).toShort()
            val step = (_u5d7_4.ח() xor 0xffff9ed3.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[length] = decoder.п(decoder.___18(codePoint) - ((length * step) xor mask.toInt()))
                length++
            }
            String(codes, 0, length)
        }
        InstabugSDKLogger.e(
            tag,
            errorMessage,
            throwable
        )
        false
    }

    companion object {}

    override fun handle(config: Map<*, *>) {
        (config[64] as Int?)?.let {
            TerminationsLocator.getTerminationsConfiguration().apply {
                isReproStepsEnabledSDK = it > 0
                isReproScreenShotsEnabledSDK = it > 1
            }
        }
    }
}
