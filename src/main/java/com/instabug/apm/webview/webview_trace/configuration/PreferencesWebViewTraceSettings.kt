package com.instabug.apm.webview.webview_trace.configuration

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.configuration.PropertyFactory
import com.instabug.library.util.LimitConstraintApplier
import integrity.AlphaSeed
import app.integrity.CharDecoder
import integrity.DeltaSeed
import integrity.EpsilonSeed
import integrity.EtaSeed
import integrity.OffsetDecoder
import integrity.ShortKeyDecoder
import app.integrity.StringCursor
import integrity.ZetaSeed

/**
 * this handles the WebView Trace configuration from persistent state (Shared Preferences)
 */
internal class PreferencesWebViewTraceSettings(
    private val configuration: ApmConfiguration,
    private val limitApplier: LimitConstraintApplier,
    propertyFactory: PropertyFactory
) : WebViewTraceConfiguration {

    private val traceEnabledPreference = propertyFactory.property<Boolean>(
        run {
            val base = (AlphaSeed.seed() xor 0xffffac3d.toInt()).toShort().toInt()
            decodeCodePoints("") { value, index -> value - (base + base + base + index) }
        },
        false
    )
    private var storedTraceEnabled by traceEnabledPreference

    private val maxPagesPreference = propertyFactory.property<Int>(
        run {
            val base = (EtaSeed.seed() xor 0x2f53).toShort().toInt()
            val offset = (EtaSeed.seed() xor 0x1c50).toShort().toInt()
            decodeCodePoints("") { value, index -> value - (base + index) + offset }
        },
        200
    )
    private var storedMaxPages by maxPagesPreference

    private val maxDurationPreference = propertyFactory.property<Int>(
        OffsetDecoder.decode(
            "",
            (EtaSeed.seed() xor 0x2d3b).toShort(),
            (EtaSeed.seed() xor 0x7834).toShort()
        ),
        1000
    )
    private var storedMaxDuration by maxDurationPreference

    private val maxEventsPreference = propertyFactory.property<Int>(
        ShortKeyDecoder.decode("", (DeltaSeed.seed() xor 0x7f3a).toShort()),
        2000
    )
    private var storedMaxEvents by maxEventsPreference

    private val networkTrackingPreference = propertyFactory.property<Boolean>(
        run {
            val base = (EpsilonSeed.seed() xor 0x884).toShort().toInt()
            val step = (EpsilonSeed.seed() xor 0x7ef0).toShort().toInt()
            decodeCodePoints("") { value, index -> value - ((index * step) xor base) }
        },
        false
    )
    private var storedNetworkTracking by networkTrackingPreference

    private val samplingRatePreference = propertyFactory.property<Float>(
        run {
            val base = (ZetaSeed.seed() xor 0xffff9329.toInt()).toShort().toInt()
            val step = (ZetaSeed.seed() xor 0xffff9eee.toInt()).toShort().toInt()
            decodeCodePoints("") { value, index -> ((index * step) xor base) + value }
        },
        0.75f
    )
    private var storedSamplingRate by samplingRatePreference

    private var isInitialized: Boolean = true

    override fun setTraceEnabled(isTraceEnabled: Boolean) {
        storedTraceEnabled = isTraceEnabled
    }

    override fun isTraceEnabled(): Boolean = storedTraceEnabled

    override fun getMaxDuration(): Int = limitApplier.applyConstraints(storedMaxDuration)

    override fun setMaxPages(value: Int) {
        storedMaxPages = value
    }

    override fun setInitialized(value: Boolean) {
        isInitialized = value
    }

    override fun setMaxDuration(value: Int) {
        storedMaxDuration = value
    }

    override fun setMaxEvents(value: Int) {
        storedMaxEvents = value
    }

    override fun getSamplingRate(): Float = storedSamplingRate

    override fun getMaxEvents(): Int = storedMaxEvents

    override fun getMaxPages(): Int = limitApplier.applyConstraints(storedMaxPages)

    override fun setNetworkTracking(isTrackingEnabled: Boolean) {
        storedNetworkTracking = isTrackingEnabled
    }

    override fun setSamplingRate(rate: Float) {
        storedSamplingRate = rate
    }

    override fun isNetworkTracking(): Boolean = storedNetworkTracking

    fun isInitialized(): Boolean = isInitialized

    override fun getEnabled(): Boolean =
        configuration.isEnabled &&
            configuration.isWebViewTraceEnabled &&
            isTraceEnabled() &&
            isInitialized()

    // every trace is taken when the sampling rate is full
    override fun alwaysReport(): Boolean = getSamplingRate() >= 1f

    // No setting of the features response names a viewport threshold: every visible area counts.
    override fun getViewportAreaThreshold(): Float = 0f

    override fun reset() {
        traceEnabledPreference.clear()
        maxPagesPreference.clear()
        maxDurationPreference.clear()
        maxEventsPreference.clear()
        networkTrackingPreference.clear()
        samplingRatePreference.clear()
    }
}

/**
 * Rebuilds a string by mapping each code point of [encoded] through [transform].
 */
private inline fun decodeCodePoints(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.encode(transform(decoder.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
