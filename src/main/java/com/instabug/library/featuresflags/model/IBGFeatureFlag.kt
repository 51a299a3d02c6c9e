package com.instabug.library.featuresflags.model

/**
 * A feature flag the app set: its key and optional value (a variant).
 */
data class IBGFeatureFlag(val key: String, val value: String? = null)
