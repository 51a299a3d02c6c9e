package com.instabug.library.featuresflags.configs

import com.instabug.library.featuresflags.constants.FFMode
import com.instabug.library.featuresflags.managers.FeatureFlagsManagerContract
import org.json.JSONObject

internal class ModeConfigsListener(
    private val provider: FeatureFlagsConfigsProvider,
    private val listener: FeatureFlagsManagerContract
) : ConfigsListener {

    override fun apply(featuresConfig: JSONObject) {
        val mode = featuresConfig.optJSONObject("")
        // Missing config falls back to experiments mode with a store limit of 200
        provider.mode = mode?.optInt("", FFMode.EXPERIMENTS) ?: FFMode.EXPERIMENTS
        provider.storeLimit = mode?.optInt("", 200) ?: 200

        if (provider.mode == FFMode.DISABLED) {
            listener.onDisabled()
        } else {
            listener.onEnabled()
        }
    }
}
