package com.instabug.library.internal.crossplatform

/** The cross-platform layer's features-updated listener, held by [FeaturesListenerProvider]. */
interface OnFeaturesUpdatedListener
