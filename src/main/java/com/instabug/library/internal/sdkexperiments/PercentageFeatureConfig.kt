package com.instabug.library.internal.sdkexperiments

import com.instabug.library.internal.sharedpreferences.corePercentagePref
import com.instabug.library.percentagefeatures.resolvePercentages
import org.json.JSONObject

/** @suppress */
internal abstract class PercentageFeatureConfig(
    preferenceKey: String,
    private val key: String,
    private val fallback: SessionBatcher<*>,
) : RateLimiter2<Any?> {

    private var feature by corePercentagePref(preferenceKey)

    override fun load(experiment: JSONObject) {
        val percent = experiment.optDouble(key, 0.0)
        feature = feature?.apply { resolvePercentages(percent) }
    }

    override fun resolve(): Any? =
        if (feature?.isEnabled == true) fallback.cached() ?: fallback.value()
        else fallback.value()
}
