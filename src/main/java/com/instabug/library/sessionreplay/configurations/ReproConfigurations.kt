package com.instabug.library.sessionreplay.configurations

import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionreplay.SessionReplayPrefKeys
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject
import textcodec.AlphaDecoder
import textcodec.AlphaSeed
import textcodec.BetaDecoder
import textcodec.BetaSeed
import textcodec.CharCodec
import textcodec.CharCursor
import textcodec.DeltaDecoder
import textcodec.DeltaSeed
import textcodec.EpsilonDecoder
import textcodec.EpsilonSeed
import textcodec.EtaDecoder
import textcodec.EtaSeed
import textcodec.GammaDecoder
import textcodec.GammaSeed
import textcodec.KeyTable
import textcodec.ThetaSeed
import textcodec.ZetaDecoder
import textcodec.ZetaSeed

class ReproConfigurations : SessionReplayConfigurations {

    override var isSessionReplayEnabled: Boolean by CoreServiceLocator.corePref(SessionReplayPrefKeys.sessionReplayEnabledPref)
        private set
    private var sessionReplayAllowed: Boolean = true

    override var sessionDurationLimit: Int by CoreServiceLocator.corePref(SessionReplayPrefKeys.sessionDurationLimitPref)
        private set

    override var isUploadOnWifiOnly: Boolean by CoreServiceLocator.corePref(SessionReplayPrefKeys.uploadOnWifiOnlyPref)
        private set
    private var wifiOnlyAllowed: Boolean = true

    var sampleIntervalMs: Int by CoreServiceLocator.corePref(SessionReplayPrefKeys.sampleIntervalMsPref)
        private set
    override var isNetworkCaptureEnabled: Boolean by CoreServiceLocator.corePref(SessionReplayPrefKeys.networkCaptureEnabledPref)
        private set
    private var networkCaptureAllowed: Boolean = true

    var batchSize: Int by CoreServiceLocator.corePref(SessionReplayPrefKeys.batchSizePref)
        private set

    override var isScreenRecordingEnabled: Boolean by CoreServiceLocator.corePref(SessionReplayPrefKeys.screenRecordingEnabledPref)
        private set
    private var screenRecordingAllowed: Boolean = true

    var isAutoStartEnabled: Boolean by CoreServiceLocator.corePref(SessionReplayPrefKeys.autoStartEnabledPref)
        private set
    override var screenshotQuality: Float by CoreServiceLocator.corePref(SessionReplayPrefKeys.screenshotQualityPref)
        private set
    override var sessionSampleRate: Float by CoreServiceLocator.corePref(SessionReplayPrefKeys.sessionSampleRatePref)
        private set
    override var maxEventsPerSession: Int by CoreServiceLocator.corePref(SessionReplayPrefKeys.maxEventsPerSessionPref)
        private set
    override var snapshotIntervalMs: Int by CoreServiceLocator.corePref(SessionReplayPrefKeys.snapshotIntervalMsPref)
        private set
    override var uploadIntervalSeconds: Float by CoreServiceLocator.corePref(SessionReplayPrefKeys.uploadIntervalSecondsPref)
        private set
    override var idleTimeoutSeconds: Float by CoreServiceLocator.corePref(SessionReplayPrefKeys.idleTimeoutSecondsPref)
        private set

    override var configExpiryMillis: Long by CoreServiceLocator.corePref(SessionReplayPrefKeys.configExpiryMillisPref)

    private var reproStepsFlag = true
    private var reproScreenshotsFlag = true

    // Level 1 enables repro steps, level 2 and above also enables repro screenshots.
    override fun handle(args: Map<*, *>) {
        val flags = args[4] as Int? ?: return
        setReproStepsEnabled(flags > 0)
        setReproScreenshotsEnabled(flags > 1)
    }

    override fun setSessionReplayAllowed(allowed: Boolean) { sessionReplayAllowed = allowed }

    override fun isSessionReplayActive(): Boolean = sessionReplayAllowed && isSessionReplayEnabled

    override fun setWifiOnlyAllowed(allowed: Boolean) { wifiOnlyAllowed = allowed }

    override fun isWifiOnlyActive(): Boolean = isUploadOnWifiOnly && wifiOnlyAllowed

    override fun setScreenRecordingAllowed(allowed: Boolean) { screenRecordingAllowed = allowed }

    override fun isScreenRecordingActive(): Boolean = isScreenRecordingEnabled && screenRecordingAllowed

    override fun setReproScreenshotsEnabled(enabled: Boolean) { reproScreenshotsFlag = enabled }

    override fun isReproScreenshotsEnabled(): Boolean = reproScreenshotsFlag && isSessionReplayActive() && isAutoStartEnabled

    override fun setReproStepsEnabled(enabled: Boolean) { reproStepsFlag = enabled }

    override fun isReproStepsEnabled(): Boolean = reproStepsFlag && isSessionReplayActive()

    override fun setNetworkCaptureAllowed(allowed: Boolean) { networkCaptureAllowed = allowed }

    override fun isNetworkCaptureActive(): Boolean = isNetworkCaptureEnabled && networkCaptureAllowed

    override fun getReproProxyAuthId(): Int = 3

    override fun readIntValue(key: String): Int = when (key) {
        EtaDecoder.decode("", (EtaSeed.value() xor 0xffffba7a.toInt()).toShort(), (EtaSeed.value() xor 0xffffc781.toInt()).toShort()) -> batchSize
        AlphaDecoder.decodeAlternate("", (ZetaSeed.value() xor 0x39b3).toShort(), (ZetaSeed.value() xor 0x262d).toShort()) -> sampleIntervalMs
        else -> Int.MAX_VALUE
    }

    private fun parseCaptureLimits(json: JSONObject): JSONObject {
        val sampleIntervalKey = (EtaSeed.value() xor 0xffffe927.toInt()).toShort().toInt()
        sampleIntervalMs = json.optInt(decodeString("") { code, index ->
            sampleIntervalKey + sampleIntervalKey + sampleIntervalKey + index + code
        }, 10240)
        val batchSizeBase = (EtaSeed.value() xor 0xffff99c0.toInt()).toShort().toInt()
        val batchSizeStep = (EtaSeed.value() xor 0xffff95c8.toInt()).toShort().toInt()
        batchSize = json.optInt(decodeString("") { code, index ->
            code - (index * batchSizeStep xor batchSizeBase)
        }, 500)
        return json
    }

    private fun parseConfig(json: JSONObject): JSONObject? {
        val sr = json.optJSONObject(
            AlphaDecoder.decodeAlternate("", (EpsilonSeed.value() xor 0xffffd0a6.toInt()).toShort(), (EpsilonSeed.value() xor 0xffffea34.toInt()).toShort())
        ) ?: return null
        isSessionReplayEnabled = sr.optBoolean(
            BetaDecoder.decode("", (ThetaSeed.value() xor 0xffffa4d3.toInt()).toShort(), (ThetaSeed.value() xor 0xffffda48.toInt()).toShort()), false
        )
        sessionDurationLimit = sr.optInt(BetaDecoder.decodeSingleKey("", (EpsilonSeed.value() xor 0xffffd6bd.toInt()).toShort()), 360)
        val wifiOnlyKey = (ZetaSeed.value() xor 0x6a3).toShort().toInt()
        isUploadOnWifiOnly = sr.optBoolean(decodeString("") { code, index ->
            code - (wifiOnlyKey xor index)
        }, true)
        val screenRecordingKey = (GammaSeed.value() xor 0x53b4).toShort().toInt()
        isScreenRecordingEnabled = sr.optBoolean(decodeString("") { code, index ->
            code - (screenRecordingKey + screenRecordingKey + index)
        }, true)
        val autoStartBase = (DeltaSeed.value() xor 0xffffa95e.toInt()).toShort().toInt()
        val autoStartStep = (DeltaSeed.value() xor 0xffffb8b0.toInt()).toShort().toInt()
        isAutoStartEnabled = sr.optBoolean(decodeString("") { code, index ->
            val keys = KeyTable.KEYS
            code - (keys[index % keys.size].toInt() xor (index * autoStartStep + autoStartBase))
        }, true)
        val qualityBase = (DeltaSeed.value() xor 0xffff9220.toInt()).toShort().toInt()
        val qualityOffset = (DeltaSeed.value() xor 0xffff8c16.toInt()).toShort().toInt()
        screenshotQuality = sr.optDouble(decodeString("") { code, index ->
            code - (qualityBase + index) + qualityOffset
        }, 0.25).toFloat()
        isNetworkCaptureEnabled = sr.optBoolean(EpsilonDecoder.decode("", (EtaSeed.value() xor 0xffffc05c.toInt()).toShort()), true)
        sessionSampleRate = sr.optDouble(GammaDecoder.decode("", (EtaSeed.value() xor 0xffffec14.toInt()).toShort()), 50.0).toFloat()
        val maxEventsKey = (AlphaSeed.value() xor 0x4fd0).toShort().toInt()
        maxEventsPerSession = sr.optInt(decodeString("") { code, index ->
            code - (maxEventsKey + maxEventsKey + maxEventsKey + index)
        }, 500)
        val snapshotKey = (BetaSeed.value() xor 0x4b6f).toShort().toInt()
        snapshotIntervalMs = sr.optInt(decodeString("") { code, index ->
            snapshotKey + snapshotKey + index + code
        }, 30)
        uploadIntervalSeconds = sr.optDouble(DeltaDecoder.decode("", (AlphaSeed.value() xor 0x48db).toShort()), 15.0).toFloat()
        idleTimeoutSeconds = sr.optDouble(
            ZetaDecoder.decode("", (EpsilonSeed.value() xor 0xffffe2f9.toInt()).toShort(), (EpsilonSeed.value() xor 0xfffff5a1.toInt()).toShort()), 2.0
        ).toFloat()
        return sr
    }

    override fun applyConfiguration(json: String) {
        kotlin.runCatching {
            val sr = parseCaptureLimits(JSONObject(json))
            parseConfig(sr)
        }.onFailure { throwable ->
            val messageBase = (AlphaSeed.value() xor 0x134b).toShort().toInt()
            val messageStep = (AlphaSeed.value() xor 0x265f).toShort().toInt()
            val message = decodeString("") { code, index ->
                (index * messageStep xor messageBase) + code
            }.constructErrorMessage(throwable)
            InstabugCore.reportError(throwable, message)
            InstabugSDKLogger.e(
                AlphaDecoder.decode("", (ZetaSeed.value() xor 0x3067).toShort(), (ZetaSeed.value() xor 0x51dc).toShort()),
                message,
                throwable
            )
        }
    }

    // Rebuilds a protected string literal, mapping each character code through the given transform.
    private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        val chars = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            chars[index] = codec.encode(transform(codec.decode(ch), index))
            index++
        }
        return String(chars, 0, index)
    }
}
