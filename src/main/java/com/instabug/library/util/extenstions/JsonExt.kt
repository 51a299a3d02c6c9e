package com.instabug.library.util.extenstions

import org.json.JSONObject

/** The object's keys with their values, as the JSON holds them. */
fun JSONObject.toMap(): Map<String, Any> =
    keys().asSequence().associateWith { get(it) }
