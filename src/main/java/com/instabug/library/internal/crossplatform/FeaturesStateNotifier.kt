package com.instabug.library.internal.crossplatform

/** Tells the cross-platform layer that the core features' state changed. */
interface FeaturesStateNotifier {
    fun notifyListener()
}
