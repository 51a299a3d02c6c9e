package com.instabug.apm.configuration

import org.json.JSONObject

/** A feature's part of the APM configuration: reads its section of the fetched JSON, or goes back to defaults. */
interface ConfigPlugin {
    fun applyConfig(json: JSONObject?)

    fun reset()
}
