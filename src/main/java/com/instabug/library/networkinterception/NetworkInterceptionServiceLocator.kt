package com.instabug.library.networkinterception

import com.instabug.library.featuresflags.configs.ConfigsListener
import com.instabug.library.internal.crossplatform.FeaturesStateManager
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import com.instabug.library.internal.sharedpreferences.PreferencesPropertyFactory
import com.instabug.library.networkinterception.config.InterceptionConfig
import com.instabug.library.networkinterception.config.NetworkInterceptionConfig
import com.instabug.library.networkinterception.config.b
import com.instabug.library.networkinterception.sanitization.NetworkLogSanitizer
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.model.NetworkLog

/**
 * Entry point for network interception components:
 * - Interception configuration handling
 * - Automatic masking of header and query keys
 */
object NetworkInterceptionServiceLocator {

    // region Configuration

    /**
     * Single provider for both interception configuration and automatic masking.
     */
    @JvmStatic
    val configurationProvider: IBGNetworkInterceptionConfigurationProvider by lazy {
        NetworkInterceptionConfig(PreferencesPropertyFactory())
    }

    @JvmStatic
    fun configurationHandler(): ConfigsListener = b(
        configurationProvider,
        FeaturesStateManager
    )

    // endregion

    // region Automatic Masking (header/query param sanitizer)

    @JvmStatic
    fun getAutoMaskingSanitizer(): Sanitizer<NetworkLog> {
        val headerKeysLower = getAutoMaskingHeaderKeysLowerCase()
        val queryKeysLower = getAutoMaskingQueryKeysLowerCase()
        return NetworkLogSanitizer(headerKeysLower, queryKeysLower)
    }

    private fun getAutoMaskingHeaderKeysLowerCase(): Set<String> {
        val headerKeysLower = mutableSetOf<String>()

        InterceptionConfig.getIgnoredHeaders().map { it.lowercase() }.forEach { headerKeysLower.add(it) }

        configurationProvider.autoMaskingBEHeaderKeys.map { it.lowercase() }.forEach { headerKeysLower.add(it) }

        return headerKeysLower.toSet()
    }

    private fun getAutoMaskingQueryKeysLowerCase(): Set<String> {
        val queryKeysLower = mutableSetOf<String>()

        InterceptionConfig.getIgnoredHeaders().map { it.lowercase() }.forEach { queryKeysLower.add(it) }

        configurationProvider.autoMaskingBEQueryKeys.map { it.lowercase() }.forEach { queryKeysLower.add(it) }

        return queryKeysLower
    }

    // endregion
}
