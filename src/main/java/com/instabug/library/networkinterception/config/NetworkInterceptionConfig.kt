package com.instabug.library.networkinterception.config

import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.internal.sharedpreferences.PreferencesPropertyFactory
import com.instabug.library.percentagefeatures.PercentageFeature
import com.instabug.library.percentagefeatures.resolvePercentages
import app.integrity.CharCodec
import app.integrity.KeyDecoder
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

/**
 * Network interception config whose values are read from and written to
 * the preferences through [PreferencesProperty] delegates.
 *
 * @param preferenceManager [PreferencesPropertyFactory] creating the preference backed properties
 */
class NetworkInterceptionConfig(preferenceManager: PreferencesPropertyFactory) :
    IBGNetworkInterceptionConfigurationProvider {

    // Preference keys are decoded at runtime.
    private val w3CExternalTraceIdFeaturePreference: PreferencesProperty<PercentageFeature?> = run {
        val feature = PercentageFeature()
        val shift = (SeedSource.seed() xor 0xffffbfb5.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[length] = codec.fromCode(shift + length + codec.toCode(ch))
            length++
        }
        preferenceManager.create(String(codes, 0, length), feature)
    }

    /** [w3CExternalTraceIdFeature] is a feature holder for whether the feature
     * is enabled/disabled for %/killed by Back End
     */
    private var w3CExternalTraceIdFeature: PercentageFeature? by w3CExternalTraceIdFeaturePreference

    private val autoMaskingFeaturePreference: PreferencesProperty<PercentageFeature?> =
        preferenceManager.create(
            StringDecoder.decode("", (SaltSource.seed() xor 0x3498).toShort()),
            PercentageFeature().apply { beValue = 0.0 },
        )

    /**
     * [autoMaskingFeature] the auto masking feature resolved from the BE percentage
     *
     * - stored until it gets cleared
     */
    private var autoMaskingFeature: PercentageFeature? by autoMaskingFeaturePreference

    private val generatedW3CExternalTraceIdFeatureAvailablePreference: PreferencesProperty<Boolean> =
        preferenceManager.create(TextDecoder.decode("", (MaskSource.seed() xor 0x4db7).toShort()), false)
    private var generatedW3CExternalTraceIdFeatureAvailable: Boolean by generatedW3CExternalTraceIdFeatureAvailablePreference

    private val capturedW3CExternalTraceIdFeatureAvailablePreference: PreferencesProperty<Boolean> = run {
        val first = (SeedSource.seed() xor 0xffffda3f.toInt()).toShort()
        val second = (SeedSource.seed() xor 0xffffc644.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[length] = codec.fromCode(first + length + codec.toCode(ch) - second)
            length++
        }
        preferenceManager.create(String(codes, 0, length), false)
    }
    private var capturedW3CExternalTraceIdFeatureAvailable: Boolean by capturedW3CExternalTraceIdFeatureAvailablePreference

    private var autoMaskingSDKEnabled = true

    private val autoMaskingBEHeaderKeysPreference: PreferencesProperty<MutableSet<String>> = run {
        val defaultKeys = AutoMaskingDefaults.headerKeys()
        val shift = (SaltSource.seed() xor 0x49c0).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + length))
            length++
        }
        preferenceManager.create(String(codes, 0, length), defaultKeys)
    }
    private var cachedAutoMaskingBEHeaderKeys: MutableSet<String> by autoMaskingBEHeaderKeysPreference

    private val autoMaskingBEQueryKeysPreference: PreferencesProperty<MutableSet<String>> = run {
        val defaultKeys = AutoMaskingDefaults.queryKeys()
        preferenceManager.create(KeyDecoder.decode("", (OffsetSource.seed() xor 0x7f2).toShort()), defaultKeys)
    }
    private var cachedAutoMaskingBEQueryKeys: MutableSet<String> by autoMaskingBEQueryKeysPreference

    private val networkLogBodyEnabledByBEPreference: PreferencesProperty<Boolean> =
        preferenceManager.create(StringDecoder.unmask("", (SeedSource.seed() xor 0xffffa302.toInt()).toShort()), true)
    private var cachedNetworkLogBodyEnabledByBE: Boolean by networkLogBodyEnabledByBEPreference

    private var networkLogBodyEnabledBySDK = true

    /**
     * [shouldCaptureNetworkBodyLogs] if the SDK should make captures for it
     * based on the BE and SDK sides flags
     */
    override fun getShouldCaptureNetworkBodyLogs(): Boolean =
        isNetworkLogBodyEnabledBySDK() && isNetworkLogBodyEnabledByBE()

    /**
     * [getAutoMaskingBEHeaderKeys] is the header keys that should be masked by the SDK
     * as set from the BE
     *
     * - [AutoMaskingDefaults.headerKeys] is the default value
     *
     * @return [MutableSet<String>] of the masking keys
     */
    override fun getAutoMaskingBEHeaderKeys(): MutableSet<String> = cachedAutoMaskingBEHeaderKeys

    /**
     * [getAutoMaskingBEQueryKeys] is the query keys that should be masked by the SDK
     * as set from the BE
     *
     * - [AutoMaskingDefaults.queryKeys] is the default value
     *
     * @return [MutableSet<String>] of the masking keys
     */
    override fun getAutoMaskingBEQueryKeys(): MutableSet<String> = cachedAutoMaskingBEQueryKeys

    /**
     * [isAttachingCapturedW3CExternalTraceIdFeatureAvailable] if the captured traceID feature
     * is available from BE or not
     *
     * - false is the default value at first place
     *
     * @return [Boolean] of the feature value
     */
    override fun isAttachingCapturedW3CExternalTraceIdFeatureAvailable(): Boolean =
        capturedW3CExternalTraceIdFeatureAvailable == true

    /**
     * [isAttachingCapturedW3CExternalTraceIdEnabled] if attaching the captured trace ID
     * is enabled
     *
     * - it needs both the feature availability and the W3C external trace ID feature
     *
     * @return [Boolean] of the feature value
     */
    override fun isAttachingCapturedW3CExternalTraceIdEnabled(): Boolean =
        isAttachingCapturedW3CExternalTraceIdFeatureAvailable() && isW3CNetworkExternalTraceIdEnabled()

    /**
     * [isAttachingGeneratedW3CExternalTraceIdFeatureAvailable] if the generated Trace ID
     * feature is available from BE or not
     *
     * - false is the default value at first place
     *
     * @return [Boolean] of the feature value
     */
    override fun isAttachingGeneratedW3CExternalTraceIdFeatureAvailable(): Boolean =
        generatedW3CExternalTraceIdFeatureAvailable == true

    /**
     * [isAttachingGeneratedW3CExternalTraceIdEnabled] if the generated trace ID
     * from SDK will be attached to the outgoing network
     *
     * - it needs both the feature availability and the W3C external trace ID feature
     *
     * @return [Boolean] of the feature value
     */
    override fun isAttachingGeneratedW3CExternalTraceIdEnabled(): Boolean =
        isAttachingGeneratedW3CExternalTraceIdFeatureAvailable() && isW3CNetworkExternalTraceIdEnabled()

    /**
     * [isAutoMaskingEnabled] if the auto-masking feature should be turned
     * on or off
     *
     * - it is based on both the BE and SDK flags
     *
     * @return [Boolean] of the feature (BE && SDK) value
     */
    override fun isAutoMaskingEnabled(): Boolean =
        isAutoMaskingAvailable() && isAutoMaskingSDKEnabled()

    /**
     * [isAutoMaskingAvailable] if the auto-masking feature can be turned
     * on or off by the BE flag
     *
     * @return [Boolean] of the BE feature value
     */
    override fun isAutoMaskingAvailable(): Boolean =
        autoMaskingFeature?.isEnabled == true

    /**
     * [isAutoMaskingSDKEnabled] if the auto-masking feature can be turned
     * on or off by the SDK flag
     *
     * - true is the default value at first place
     *
     * @return [Boolean] of the feature value
     */
    override fun isAutoMaskingSDKEnabled(): Boolean = autoMaskingSDKEnabled

    /**
     * [isNetworkLogBodyEnabledByBE] if the BE allows the SDK to capture the
     * network logs body
     *
     * - true is the default value at first place
     *
     * @return [Boolean]
     */
    override fun isNetworkLogBodyEnabledByBE(): Boolean = cachedNetworkLogBodyEnabledByBE == true

    /**
     * [isNetworkLogBodyEnabledBySDK] if the SDK side allows capturing the
     * network logs body
     *
     * - true is the default value at first place
     *
     * @return [Boolean]
     */
    override fun isNetworkLogBodyEnabledBySDK(): Boolean = networkLogBodyEnabledBySDK

    /**
     * [isW3CNetworkExternalTraceIdEnabled] feature is enabled or not by BE config
     * based on the cached [w3CExternalTraceIdFeature]
     *
     * @return [Boolean] if the feature is enabled or not
     */
    override fun isW3CNetworkExternalTraceIdEnabled(): Boolean =
        w3CExternalTraceIdFeature?.isEnabled == true

    /**
     * clears all the stored values
     */
    override fun reset() {
        w3CExternalTraceIdFeaturePreference.clear()
        generatedW3CExternalTraceIdFeatureAvailablePreference.clear()
        capturedW3CExternalTraceIdFeatureAvailablePreference.clear()
        networkLogBodyEnabledByBEPreference.clear()
        resetAutoMasking()
    }

    /**
     * clears only the stored auto-masking values
     */
    override fun resetAutoMasking() {
        autoMaskingFeaturePreference.clear()
        autoMaskingBEQueryKeysPreference.clear()
        autoMaskingBEHeaderKeysPreference.clear()
    }

    /**
     * sets whether the captured trace ID feature is available from BE
     *
     * @param value [Boolean] Captured value
     */
    override fun setAttachingCapturedW3CExternalTraceIdFeatureAvailable(value: Boolean) {
        capturedW3CExternalTraceIdFeatureAvailable = value
    }

    /**
     * sets whether the generated W3C External Trace ID feature is available for attachment.
     *
     * @param value [Boolean] Generated value
     */
    override fun setAttachingGeneratedW3CExternalTraceIdFeatureAvailable(value: Boolean) {
        generatedW3CExternalTraceIdFeatureAvailable = value
    }

    /**
     * [setAutoMaskingBEHeaderKeys] call to set the header masking keys
     * from the BE
     *
     * @param value [MutableSet] of [String] the masking keys
     */
    override fun setAutoMaskingBEHeaderKeys(value: MutableSet<String>) {
        cachedAutoMaskingBEHeaderKeys = value
    }

    /**
     * [setAutoMaskingBEQueryKeys] call to set the query masking keys
     * from the Back End
     *
     * @param value [MutableSet] of [String] the masking keys
     */
    override fun setAutoMaskingBEQueryKeys(value: MutableSet<String>) {
        cachedAutoMaskingBEQueryKeys = value
    }

    /**
     * sets the [Double] percentage resolved @see [PercentageFeature]
     *
     * - copies the stored [autoMaskingFeature] if any into a new one
     * - resolves the percentage on it and stores it
     *
     * @param value [Double] availability value to know if enabled or not from BE 0% to 100%
     */
    override fun setAutoMaskingFeatureAvailabilityPercentage(value: Double) {
        val feature = PercentageFeature()
        autoMaskingFeature?.let {
            feature.fromJson(it.toJson())
        }
        feature.apply {
            resolvePercentages(value)
        }.also {
            autoMaskingFeature = it
        }
    }

    /**
     * [setAutoMaskingSDKEnabled] will allow the SDK to verify if the feature is enabled
     * from the SDK side
     *
     * @param enabled [Boolean]
     */
    override fun setAutoMaskingSDKEnabled(enabled: Boolean) {
        autoMaskingSDKEnabled = enabled
    }

    /**
     * [setNetworkLogBodyEnabledByBE] sets whether the BE allows the SDK
     * to capture the network logs body
     *
     * @param value [Boolean]
     */
    override fun setNetworkLogBodyEnabledByBE(value: Boolean) {
        cachedNetworkLogBodyEnabledByBE = value
    }

    /**
     * [setNetworkLogBodyEnabledBySDK] sets whether the SDK side allows
     * capturing the network logs body
     *
     * @param enabled [Boolean]
     */
    override fun setNetworkLogBodyEnabledBySDK(enabled: Boolean) {
        networkLogBodyEnabledBySDK = enabled
    }

    /**
     * sets the [Double] percentage resolved @see [PercentageFeature]
     *
     * - resolves the percentage on the stored [w3CExternalTraceIdFeature] if any
     *   and stores it again, otherwise stores null
     *
     * @param value [Double] availability value to know if enabled or not from BE 0% to 100%
     */
    override fun setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(value: Double) {
        w3CExternalTraceIdFeature?.apply {
            resolvePercentages(value)
            w3CExternalTraceIdFeature = this
        } ?: run {
            w3CExternalTraceIdFeature = null
        }
    }
}
