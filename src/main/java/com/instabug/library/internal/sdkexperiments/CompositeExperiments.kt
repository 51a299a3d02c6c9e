package com.instabug.library.internal.sdkexperiments

import org.json.JSONObject

/** @suppress */
internal class CompositeExperiments(private val experiments: List<ExperimentNode>) : ExperimentNode {
    override fun apply(experiment: JSONObject) {
        experiments.forEach { it.apply(experiment) }
    }
}
