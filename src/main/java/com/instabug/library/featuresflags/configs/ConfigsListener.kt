package com.instabug.library.featuresflags.configs

import org.json.JSONObject

/**
 * Takes the features configuration the server sent.
 */
interface ConfigsListener {
    fun apply(featuresConfig: JSONObject)
}
