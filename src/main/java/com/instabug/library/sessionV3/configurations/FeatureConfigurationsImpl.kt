package com.instabug.library.sessionV3.configurations

/**
 * The rating dialog detection's setting as the SDK holds it (settable, from the features response; off
 * until it says otherwise).
 */
object FeatureConfigurationsImpl : FeatureConfigurations {
    @Volatile
    override var isEnabled: Boolean = false
}
