package com.instabug.library.internal.sdkexperiments

import org.json.JSONObject

/** @suppress One handler of the SDK experiments that the server sends (see [CompositeExperiments]). */
internal interface ExperimentNode {
    fun apply(experiment: JSONObject)
}
