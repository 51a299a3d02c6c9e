package com.instabug.library.sessionV3.configurations

/**
 * Whether the rating dialog detection runs in the v3 sessions.
 */
interface FeatureConfigurations {
    val isEnabled: Boolean
}
