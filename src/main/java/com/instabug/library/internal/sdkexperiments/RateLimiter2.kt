package com.instabug.library.internal.sdkexperiments

import org.json.JSONObject

/** @suppress An SDK experiment's value: loaded from the experiments that the server sends, then resolved. */
internal interface RateLimiter2<T> {
    fun load(experiment: JSONObject)

    fun resolve(): T
}
