package com.instabug.bug.configurations

import com.instabug.bug.di.BugDependencies
import com.instabug.library.core.InstabugCore
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import org.json.JSONObject
import app.integrity.CharCodec
import app.integrity.KeyTable
import app.integrity.KeyedDecoder
import app.integrity.PadKey
import app.integrity.PairDecoder
import app.integrity.SaltKey
import app.integrity.ShortDecoder
import app.integrity.StepKey
import app.integrity.StringCursor
import app.integrity.StringDecoder

internal object ReproConfigurationsHandler : BugConfigurations {
    override fun parseConfig(featuresConfig: String?): Boolean {
        try {
            if (featuresConfig != null) {
                val reportingSettings = JSONObject(featuresConfig)
                applyReproStepsConfig(reportingSettings)
                applyScreenshotsConfig(reportingSettings)
                applySdkSettings(reportingSettings)
                applyProactiveReporting(reportingSettings)
                return true
            }
        } catch (e: Exception) {
            InstabugCore.reportError(e, run {
                val key = (SaltKey.key() xor 0xffffd91f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(key + length + codec.toValue(codePoint))
                    length++
                }
                String(codes, 0, length)
            })
        }
        return false
    }

    private val bugConfigurationsProvider: BugConfigProvider
        get() = BugDependencies.getBugConfigurationsProvider()

    private fun applyScreenshotsConfig(reportingSettings: JSONObject) {
        reportingSettings.optJSONObject(
            PairDecoder.decode(
                "",
                (PadKey.key() xor 0xffffcc3b.toInt()).toShort(),
                (PadKey.key() xor 0xfffff83b.toInt()).toShort()
            )
        )?.let { screenshotsSettings ->
            val availableKey = KeyedDecoder.decode(
                "",
                (PadKey.key() xor 0xffffe36f.toInt()).toShort(),
                (PadKey.key() xor 0xffffd478.toInt()).toShort()
            )
            screenshotsSettings.takeIf { it.has(availableKey) }
                ?.let {
                    val enabled = it.optBoolean(availableKey, true)
                    bugConfigurationsProvider.setReproScreenshotsAvailable(enabled)
                }
        }
    }

    private fun applyReproStepsConfig(reportingSettings: JSONObject) {
        bugConfigurationsProvider.setReproEnabled(
            reportingSettings.optJSONObject(run {
                val offset = (StepKey.key() xor 0x1751).toShort().toInt()
                val step = (StepKey.key() xor 0x589c).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.fromValue(
                        codec.toValue(codePoint) -
                                (KeyTable.table[length % KeyTable.table.size] xor (length * step + offset))
                    )
                    length++
                }
                String(codes, 0, length)
            })
                ?.optBoolean(KeyTable.decode("", (PadKey.key() xor 0xffffe510.toInt()).toShort()))
                ?: false
        )
    }

    private fun applyProactiveReporting(reportingSettings: JSONObject) {
        BugDependencies.getJsonConfigHandler()
            .handle(
                reportingSettings.optJSONObject(run {
                    val first = (SaltKey.key() xor 0xffffa44d.toInt()).toShort().toInt()
                    val second = (SaltKey.key() xor 0xffffc4a4.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[length] = codec.fromValue(first + length + codec.toValue(codePoint) + second)
                        length++
                    }
                    String(codes, 0, length)
                })?.optJSONObject(StringDecoder.decode("", (PadKey.key() xor 0xffffc422.toInt()).toShort()))
            )
    }

    private fun applySdkSettings(reportingSettings: JSONObject) {
        bugConfigurationsProvider.setSdkFlag(reportingSettings.optBoolean(
            ShortDecoder.decode("", (StepKey.key() xor 0x127a).toShort()), true
        ))
        bugConfigurationsProvider.setShakeThreshold(
            reportingSettings.optInt(
                StringDecoder.decodeWithKeys(
                    "",
                    (SaltKey.key() xor 0xffff99aa.toInt()).toShort(),
                    (SaltKey.key() xor 0xffff8389.toInt()).toShort()
                ), 6
            )
        )
    }

    override fun handle(featuresConfig: Map<Int, Any>) {
        (featuresConfig[1] as Int?)?.let {
            val provider: ReproConfigurationsProvider = bugConfigurationsProvider
            provider.setReproStepsEnabledSDK(it > 0)
            provider.setReproScreenShotsEnabledSDK(it > 1)
        }
    }
}
