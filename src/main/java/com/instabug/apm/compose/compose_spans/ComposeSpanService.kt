package com.instabug.apm.compose.compose_spans

/**
 * Runs the compose spans feature (its one-letter members as its implementation `e` names them): `a()` starts
 * listening when the feature is on, `a(enabled)` is the SDK's switch of the feature, `b()` applies the settings
 * (listens and trims the stored spans, or stops and clears them).
 */
interface ComposeSpanService {

    fun a()

    fun a(enabled: Boolean)

    fun b()
}
