package com.instabug.library.internal.crossplatform

/**
 * Told the core features' state (see [FeaturesStateManager.setFeaturesStateListener]) whenever the features
 * configuration is applied.
 */
fun interface FeaturesStateListener {
    fun invoke(featuresState: CoreFeaturesState)
}
