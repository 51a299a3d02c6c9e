package com.instabug.anr.configuration

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.instabug.anr.di.AnrLocator
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.commons.utils.PreferencesUtils
import com.instabug.crash.CrashPreferences
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePreferences
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class AnrFeaturesHandler : ConfigurationsSource {

    /**
     * Copies the ANR enabled flag from the core preferences, once.
     */
    override fun load() {
        if (isMigrated() || Instabug.getApplicationContext() == null) {
            return
        }

        val key = TextDecoder.decode(
            "",
            (SaltSource.value() xor 0x46e9).toShort(),
            (SaltSource.value() xor 0x43a1).toShort()
        )
        isAnrEnabled = PreferencesUtils.getBoolean(key, CrashPreferences.getAnrEnabled().second, corePreferences)

        // Remember that the flag was copied
        markMigrated()
    }

    /**
     * Parse the features response payload
     */
    override fun parse(caller: String?) {
        try {
            caller?.run {
                val json = JSONObject(this)
                val shift = (SeedSource.value() xor 0xfffffad3.toInt()).toShort()
                val keyCodes = IntArray("".length)
                val keyCursor = StringCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    keyCodes[keyLength] = decoder.encode(shift + shift + shift + keyLength + decoder.decode(codePoint))
                    keyLength++
                }
                json.optJSONObject(String(keyCodes, 0, keyLength))?.run {
                    isAnrEnabled = optBoolean(
                        LiteralDecoder.decode(
                            "",
                            (KeySource.value() xor 0x545).toShort(),
                            (KeySource.value() xor 0x46ac).toShort()
                        )
                    )
                    val offset = (KeySource.value() xor 0x66a3).toShort()
                    val step = (KeySource.value() xor 0x2365).toShort()
                    val uploadKeyCodes = IntArray("".length)
                    val uploadKeyCursor = StringCursor("")
                    var uploadKeyLength = 0
                    while (uploadKeyCursor.hasNext()) {
                        val codePoint = uploadKeyCursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        uploadKeyCodes[uploadKeyLength] =
                            decoder.encode((uploadKeyLength * step xor offset.toInt()) + decoder.decode(codePoint))
                        uploadKeyLength++
                    }
                    isAnrUploadEnabled = optBoolean(String(uploadKeyCodes, 0, uploadKeyLength))
                }
            }
        } catch (e: Throwable) {
            val offset = (IntSource.value() xor 0x5e66).toShort()
            val step = (IntSource.value() xor 0x592e).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                messageCodes[messageLength] = decoder.encode(
                    decoder.decode(codePoint) -
                            (KeyTable.keys[messageLength % KeyTable.keys.size] xor messageLength * step + offset)
                )
                messageLength++
            }
            val oops = constructErrorMessage(String(messageCodes, 0, messageLength), e)
            InstabugCore.reportError(e, oops)
            val tagShift = (SaltSource.value() xor 0x6098).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                tagCodes[tagLength] = decoder.encode(decoder.decode(codePoint) - (tagShift + tagLength))
                tagLength++
            }
            InstabugSDKLogger.e(String(tagCodes, 0, tagLength), oops, e)
        }
    }

    /**
     * Handle the repro modes map
     */
    override fun handle(caller: Map<*, *>) {
        (caller[16] as Int?)?.let {
            val reproMode = it.toInt()
            val provider = AnrLocator.getReproConfiguration()
            provider.isReproStepsEnabledSDK = reproMode > 0
            provider.isReproScreenShotsEnabledSDK = reproMode > 1
        }
    }

    /**
     * ANR enabled flag of the ANR configuration
     */
    private var isAnrEnabled: Boolean
        get() = AnrLocator.getReproConfiguration().isAnrEnabled
        set(value) {
            AnrLocator.getReproConfiguration().isAnrEnabled = value
        }

    /**
     * ANR upload enabled flag of the ANR configuration
     */
    private var isAnrUploadEnabled: Boolean
        get() = AnrLocator.getReproConfiguration().isAnrUploadEnabled
        set(value) {
            AnrLocator.getReproConfiguration().isAnrUploadEnabled = value
        }

    private fun isMigrated(): Boolean {
        val (key, defaultValue) = CrashPreferences.getAnrMigrated()
        return PreferencesUtils.getBoolean(key, defaultValue, PreferencesFactory.getSharedPreferences())
    }

    private fun markMigrated() {
        PreferencesUtils.putBoolean(CrashPreferences.getAnrMigrated().first, true, PreferencesFactory.getSharedPreferences())
    }

    companion object
}
