package com.instabug.apm.configuration.cp

import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.StringDecoder
import app.integrity.ZipEocdReader
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.networking.ApmNetworkInterceptorHelper
import com.instabug.apm.screenloading.di.ScreenLoadingModule

internal object FeatureAvailabilityChecker {

    /**
     * Check the feature is enabled or not in an async way.
     *
     * Invokes the [callback] regardless of the result.
     * If the feature is enabled - true is passed to the [callback], otherwise false will be passed.
     *
     * @param feature the target APM feature.
     * @param screenName the screenName related to the specific feature.
     * @param callback the callback to be invoked with the result.
     */
    fun checkAvailability(feature: String, screenName: String, callback: FeatureAvailabilityCallback) {
        ServiceLocator.getExecutor().execute {
            notifyCallback(callback, feature, screenName)
        }
    }

    /**
     * Check the feature is enabled or not in a sync way
     *
     * return true if the feature is enabled, false otherwise.
     *
     * @param feature the target APM feature.
     * @param screenName the screenName related to the specific feature.
     */
    fun isAvailable(feature: String, screenName: String): Boolean {
        return isFeatureEnabled(feature, screenName)
    }

    private fun isFeatureEnabled(feature: String, screenName: String): Boolean {
        val isEnabled = when (feature) {
            StringDecoder.decode(
                "",
                (IntSource.value() xor 0x722f).toShort(),
                (IntSource.value() xor 0x687a).toShort()
            ) -> ServiceLocator.getNetworkInterceptionConfiguration()?.isEnabled() ?: true
            KeyTable.decode("", (KeySource.value() xor 0x1e0a).toShort()) ->
                ScreenLoadingModule.createConfig().isEnabled(screenName)
            SecurityChecks.decode(
                "",
                (IntSource.value() xor 0x66ab).toShort(),
                (IntSource.value() xor 0xea4).toShort()
            ) -> ServiceLocator.getApmConfigurationProvider().isFeatureFlagOn()
            ZipEocdReader.decode(
                "",
                (RegisterBank.value() xor 0xffffa5b7.toInt()).toShort(),
                (RegisterBank.value() xor 0xffffddc6.toInt()).toShort()
            ) -> ApmNetworkInterceptorHelper.isPluginFlagEnabled()
            else -> false
        }
        return isEnabled
    }

    private fun notifyCallback(callback: FeatureAvailabilityCallback, feature: String, screenName: String) {
        callback.invoke(isFeatureEnabled(feature, screenName))
    }
}
