package com.instabug.apm.compose

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Receives the phases of a composable's life, each under the composable's identity hash and name, with the time it
 * was captured.
 */
interface ComposeEventListener {
    fun onCompositionStarted(identityHash: Int, name: String, metrics: EventTimeMetricCapture, static: Boolean)

    fun onCompositionEnded(identityHash: Int, name: String, metrics: EventTimeMetricCapture)

    fun onMeasuringAndLayoutStarted(identityHash: Int, name: String, metrics: EventTimeMetricCapture)

    fun onMeasuringAndLayoutEnded(identityHash: Int, name: String, metrics: EventTimeMetricCapture)

    fun onRenderingStarted(identityHash: Int, name: String, metrics: EventTimeMetricCapture)

    fun onRenderingEnded(identityHash: Int, name: String, metrics: EventTimeMetricCapture)

    fun onDispose(identityHash: Int, name: String, metrics: EventTimeMetricCapture)
}
