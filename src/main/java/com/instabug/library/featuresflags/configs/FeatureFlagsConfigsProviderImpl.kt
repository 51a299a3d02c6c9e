package com.instabug.library.featuresflags.configs

import com.instabug.library.featuresflags.constants.FFMode
import com.instabug.library.internal.sharedpreferences.corePref

internal class FeatureFlagsConfigsProviderImpl : FeatureFlagsConfigsProvider {

    private val modePref = corePref("", FFMode.EXPERIMENTS)
    private val storeLimitPref = corePref("", 200)

    override var mode: Int by modePref

    override var storeLimit: Int by storeLimitPref
}
