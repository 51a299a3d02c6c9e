package com.instabug.bug.proactivereporting.configs

import org.json.JSONObject

/**
 * Applies one JSON object of the features response.
 */
interface JsonConfigHandler {
    fun handle(jsonObject: JSONObject?)
}
