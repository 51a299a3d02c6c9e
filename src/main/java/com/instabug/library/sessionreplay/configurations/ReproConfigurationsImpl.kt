package com.instabug.library.sessionreplay.configurations

import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.sessionreplay.SessionReplayPrefs
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import decoding.BaseSeed
import app.integrity.CharDecoder
import decoding.KeySeed
import app.integrity.KeyTable
import decoding.MaskSeed
import decoding.OffsetSeed
import decoding.SaltSeed
import decoding.ShiftSeed
import decoding.ShortKeyDecoder
import decoding.StepSeed
import app.integrity.StringCursor
import decoding.StringDecoder
import decoding.TextDecoder
import decoding.XorSeed
import org.json.JSONObject

@Suppress("TooManyFunctions")
internal class ReproConfigurationsImpl : ReproConfigurations {
    private var enabled = true

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private var sdkEnabled = true

    private var maxBatchBytesPref by corePref(SessionReplayPrefs.maxBatchBytes())

    private var networkMonitoringPref by corePref(SessionReplayPrefs.networkMonitoring())

    private var started = true

    private var requestTimeoutPref by corePref(SessionReplayPrefs.requestTimeout())

    private var wifiOnlyPref by corePref(SessionReplayPrefs.wifiOnly())

    private var screenshotsEnabled = true

    private var reproScreenshotsAvailablePref by corePref(SessionReplayPrefs.reproScreenshotsAvailable())

    private var captureEnabled = true

    private var sampleRatePref by corePref(SessionReplayPrefs.sampleRate())

    private var stepsCaptureEnabled = true

    private var screenshotIntervalPref by corePref(SessionReplayPrefs.screenshotInterval())

    private var minFrameIntervalPref by corePref(SessionReplayPrefs.minFrameInterval())

    private var sessionRefreshIntervalPref by corePref(SessionReplayPrefs.sessionRefreshInterval())

    private var screenshotFrameRatePref by corePref(SessionReplayPrefs.screenshotFrameRate())

    private var reproFrameRatePref by corePref(SessionReplayPrefs.reproFrameRate())

    private var dataMaskingEnabledPref by corePref(SessionReplayPrefs.dataMaskingEnabled())

    private var reproStepsEnabledSDK = true

    private var reproScreenShotsEnabledSDK = true

    private var cachedJsonPref by corePref(SessionReplayPrefs.cachedJson())

    private var trackingAllowedPref by corePref(SessionReplayPrefs.trackingAllowed())
    override fun getReproProxyAuthId(): Int {
        return 3
    }

    // A level above 0 enables the repro steps, a level above 1 also enables the screenshots.
    @Suppress("MagicNumber")
    override fun handle(kv: Map<Int, Any>) {
        kv[4]?.let {
            val status = it as Int
            setStepsCaptureEnabled(status > 0)
            setReproStepsEnabledSDK(status > 0)
            setCaptureEnabled(status > 1)
            setReproScreenShotsEnabledSDK(status > 1)
        }
    }

    override fun isNetworkMonitoringActive(): Boolean = isNetworkMonitoring() && isSessionStarted()

    override fun getMaxBatchBytes(): Int = maxBatchBytesPref

    override fun setSdkEnabled(f: Boolean) {
        sdkEnabled = f
    }

    override fun setScreenshotsEnabled(l: Boolean) {
        screenshotsEnabled = l
    }

    override fun isDataMaskingEnabled(): Boolean = dataMaskingEnabledPref
    override fun setReproEnabled(d: Boolean) {
        reproEnabled = d
    }

    override fun isReproAllowed(): Boolean = reproEnabled && isScreenshotsAllowed()

    // Returns null while the stored value is still the placeholder value.
    override fun getCachedJsonOrNull(): String? {
        val cachedJson = getCachedJson()
        return if (cachedJson == StringDecoder.decode(
                "",
                (KeySeed.value() xor 0xffffe6b6.toInt()).toShort(),
                (KeySeed.value() xor 0xffffdd8c.toInt()).toShort()
            )
        ) null else cachedJson
    }

    override fun updateConfigurations(s: String) {
        val json = runCatching { JSONObject(s) }
            .mapCatching { parseCoreSettings(it) }
            .mapCatching { parseReproConfig(it) }
        val e = json.exceptionOrNull()
        if (e != null) {
            val message = run {
                val seed = (MaskSeed.value() xor 0xffffb93a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    val decoded = charDecoder.decode(codePoint)
                    codes[index] = charDecoder.encode(
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor seed + seed + index) + decoded
                    )
                    index++
                }
                String(codes, 0, index)
            }
            message.constructErrorMessage(e).let {
                InstabugCore.reportError(e, it)
                val tag = run {
                    val seed = (SaltSeed.value() xor 0xffffd7be.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charDecoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                InstabugSDKLogger.e(tag, it, e)
            }
        }
    }

    private var reproEnabled = true

    override fun isSessionReplayEnabled(): Boolean = sessionReplayEnabledPref

    override fun isCaptureEnabled(): Boolean = captureEnabled

    override fun getSessionRefreshInterval(): Int = sessionRefreshIntervalPref

    fun setDataMaskingEnabled(z: Boolean) {
        dataMaskingEnabledPref = z
    }

    override fun isInitialized(): Boolean = enabled

    override fun getMinFrameInterval(): Int = minFrameIntervalPref

    override fun getSampleRate(): Float = sampleRatePref

    fun setStepsCaptureEnabled(p: Boolean) {
        stepsCaptureEnabled = p
    }

    fun setCaptureEnabled(n: Boolean) {
        captureEnabled = n
    }

    override fun isScreenshotsEnabled(): Boolean = screenshotsEnabled

    override fun isScreenshotsAllowed(): Boolean = screenshotsAllowedPref

    override fun isSessionStarted(): Boolean = started

    override fun isReproReady(): Boolean = isWifiOnly() && isScreenshotsEnabled()
    override fun isReproScreenshotsEnabled(): Boolean =
        isReproScreenShotsEnabledSDK() && isReproAllowed() && isReproScreenshotsAvailable()

    override fun isReproScreenshotsAvailable(): Boolean = reproScreenshotsAvailablePref

    override fun isStepsCaptureEnabled(): Boolean = stepsCaptureEnabled

    override fun getReproFrameRate(): Float = reproFrameRatePref

    override fun getScreenshotInterval(): Float = screenshotIntervalPref

    override fun getScreenshotFrameRate(): Float = screenshotFrameRatePref

    fun getRequestTimeout(): Int = requestTimeoutPref

    override fun isNetworkMonitoring(): Boolean = networkMonitoringPref

    override fun setReproScreenShotsEnabledSDK(x: Boolean) {
        reproScreenShotsEnabledSDK = x
    }

    override fun setReproScreenshotsAvailable(z: Boolean) {
        reproScreenshotsAvailablePref = z
    }

    override fun getTypeCode(s: String): Int {
        val requestTimeoutType = run {
            val seed = (SaltSeed.value() xor 0xffffd037.toInt()).toShort().toInt()
            val step = (SaltSeed.value() xor 0xffffbfcf.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charDecoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + index) - step)
                index++
            }
            String(codes, 0, index)
        }
        if (s == requestTimeoutType) {
            return getRequestTimeout()
        }
        val maxBatchBytesType = run {
            val seed = (ShiftSeed.value() xor 0xffffe28c.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charDecoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = charDecoder.encode(seed + seed + seed + index + charDecoder.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        if (s == maxBatchBytesType) {
            return getMaxBatchBytes()
        }
        return 2147483647
    }

    override fun setTrackingEnabled(i: Boolean) {
        started = i
    }

    override fun setReproStepsEnabledSDK(w: Boolean) {
        reproStepsEnabledSDK = w
    }

    override fun isTrackingAllowed(): Boolean = trackingAllowedPref

    override fun isSdkEnabled(): Boolean = sdkEnabled

    override fun isReproStepsEnabled(): Boolean = isReproStepsEnabledSDK() && isReproAllowed()

    override fun isReproScreenShotsEnabledSDK(): Boolean = reproScreenShotsEnabledSDK
    override fun isReproStepsEnabledSDK(): Boolean = reproStepsEnabledSDK

    private fun parseCoreSettings(obj: JSONObject): JSONObject {
        val maxBatchBytesKey = run {
            val seed = (OffsetSeed.value() xor 0x3591).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charDecoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = charDecoder.encode(
                    charDecoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor seed + index)
                )
                index++
            }
            String(codes, 0, index)
        }
        obj.optInt(maxBatchBytesKey, 10240).let {
            setMaxBatchBytes(it)
        }
        obj.optInt(
            StringDecoder.decode(
                "",
                (BaseSeed.value() xor 0x5a85).toShort(),
                (BaseSeed.value() xor 0x1977).toShort()
            ),
            500
        ).let {
            setRequestTimeout(it)
        }
        return obj
    }

    private fun parseReproConfig(obj: JSONObject): JSONObject? {
        val reproKey = run {
            val seed = (KeySeed.value() xor 0xffffa52e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charDecoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val reproObj = obj.optJSONObject(reproKey)
        if (reproObj != null) {
            val screenshotsAllowedKey = run {
                val seed = (SaltSeed.value() xor 0xffff9f3a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    val decoded = charDecoder.decode(codePoint)
                    codes[index] = charDecoder.encode(
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor seed + seed + index) + decoded
                    )
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(screenshotsAllowedKey, false).let {
                setScreenshotsAllowed(it)
            }
            val sessionReplayEnabledKey = run {
                val seed = (KeySeed.value() xor 0xffff9b15.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(sessionReplayEnabledKey, true).let {
                setSessionReplayEnabled(it)
            }
            val wifiOnlyKey = run {
                val seed = (KeySeed.value() xor 0xffffdaf4.toInt()).toShort().toInt()
                val step = (KeySeed.value() xor 0xffff8414.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + index) + step)
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(wifiOnlyKey, true).let {
                setWifiOnly(it)
            }
            reproObj.optBoolean(
                TextDecoder.decode(
                    "",
                    (OffsetSeed.value() xor 0x1a64).toShort(),
                    (OffsetSeed.value() xor 0x163e).toShort()
                ),
                true
            ).let {
                setReproScreenshotsAvailable(it)
            }
            reproObj.optDouble(
                ShortKeyDecoder.decode("", (MaskSeed.value() xor 0xffffa035.toInt()).toShort()),
                0.25
            ).let {
                setSampleRate(it.toFloat())
            }
            val networkMonitoringKey = run {
                val seed = (ShiftSeed.value() xor 0xfffff050.toInt()).toShort().toInt()
                val step = (ShiftSeed.value() xor 0xffffb3f6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (index * step xor seed))
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(networkMonitoringKey, true).let {
                setNetworkMonitoring(it)
            }
            val screenshotIntervalKey = run {
                val seed = (SaltSeed.value() xor 0xffffbf25.toInt()).toShort().toInt()
                val step = (SaltSeed.value() xor 0xffff91b7.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode((index * step xor seed) + charDecoder.decode(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optDouble(screenshotIntervalKey, 50.0).let {
                setScreenshotInterval(it.toFloat())
            }
            val minFrameIntervalKey = run {
                val seed = (OffsetSeed.value() xor 0x464d).toShort().toInt()
                val step = (OffsetSeed.value() xor 0x3ea1).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(
                        charDecoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor index * step + seed)
                    )
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optInt(minFrameIntervalKey, 500).let {
                setMinFrameInterval(it)
            }
            val sessionRefreshIntervalKey = run {
                val seed = (StepSeed.value() xor 0x6d9c).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optInt(sessionRefreshIntervalKey, 30).let {
                setSessionRefreshInterval(it)
            }
            val screenshotFrameRateKey = run {
                val seed = (SaltSeed.value() xor 0xffffbc1d.toInt()).toShort().toInt()
                val step = (SaltSeed.value() xor 0xffffa65f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(seed + index + charDecoder.decode(codePoint) + step)
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optDouble(screenshotFrameRateKey, 15.0).let {
                setScreenshotFrameRate(it.toFloat())
            }
            reproObj.optDouble(
                StringDecoder.decodeText("", (StepSeed.value() xor 0x5c5c).toShort()),
                2.0
            ).let {
                setReproFrameRate(it.toFloat())
            }
            val dataMaskingEnabledKey = run {
                val seed = (XorSeed.value() xor 0x7567).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(charDecoder.decode(codePoint) - (seed xor index))
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(dataMaskingEnabledKey, true).let {
                setDataMaskingEnabled(it)
            }
            reproObj.optString(
                StringDecoder.decodeString(
                    "",
                    (SaltSeed.value() xor 0xffffef92.toInt()).toShort(),
                    (SaltSeed.value() xor 0xffff8000.toInt()).toShort()
                ),
                KeyTable.decode("", (BaseSeed.value() xor 0x6a10).toShort())
            ).let {
                setCachedJson(it)
            }
            val trackingAllowedKey = run {
                val seed = (XorSeed.value() xor 0x4ca9).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charDecoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = charDecoder.encode(
                        charDecoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor seed + index)
                    )
                    index++
                }
                String(codes, 0, index)
            }
            reproObj.optBoolean(trackingAllowedKey, true).let {
                setTrackingAllowed(it)
            }
            return reproObj
        }
        return null
    }

    private fun setCachedJson(s: String) {
        cachedJsonPref = s
    }

    private fun getCachedJson(): String {
        return cachedJsonPref
    }

    private fun setScreenshotsAllowed(z: Boolean) {
        screenshotsAllowedPref = z
    }

    private fun setSessionReplayEnabled(z: Boolean) {
        sessionReplayEnabledPref = z
    }

    private fun setTrackingAllowed(z: Boolean) {
        trackingAllowedPref = z
    }

    private fun setSampleRate(f: Float) {
        sampleRatePref = f
    }

    private fun setNetworkMonitoring(z: Boolean) {
        networkMonitoringPref = z
    }

    private fun setScreenshotInterval(f: Float) {
        screenshotIntervalPref = f
    }

    private fun setRequestTimeout(i: Int) {
        requestTimeoutPref = i
    }

    private fun setSessionRefreshInterval(i: Int) {
        sessionRefreshIntervalPref = i
    }

    private fun setScreenshotFrameRate(f: Float) {
        screenshotFrameRatePref = f
    }

    private fun setReproFrameRate(f: Float) {
        reproFrameRatePref = f
    }

    private fun setMinFrameInterval(i: Int) {
        minFrameIntervalPref = i
    }

    private fun setWifiOnly(z: Boolean) {
        wifiOnlyPref = z
    }

    private fun setMaxBatchBytes(i: Int) {
        maxBatchBytesPref = i
    }

    private var sessionReplayEnabledPref by corePref(SessionReplayPrefs.sessionReplayEnabled())

    private var screenshotsAllowedPref by corePref(SessionReplayPrefs.screenshotsAllowed())

    override fun isWifiOnly(): Boolean = wifiOnlyPref
    override fun isReproSessionAllowed(): Boolean = isSessionReplayEnabled() && isSdkEnabled()
}
