package com.instabug.library.featuresflags.configs

/**
 * The feature flags' settings: their mode ([com.instabug.library.featuresflags.constants.FFMode]) and how
 * many flags are kept.
 */
interface FeatureFlagsConfigsProvider {
    var mode: Int
    var storeLimit: Int
}
