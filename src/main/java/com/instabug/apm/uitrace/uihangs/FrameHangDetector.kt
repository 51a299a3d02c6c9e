package com.instabug.apm.uitrace.uihangs

import android.view.Choreographer
import com.instabug.apm.cache.model.FrameHangData
import com.instabug.apm.configuration.ApmConfiguration

/**
 * [FrameHangMonitor] implementation that measures the frame hang time of the application's UI. This class
 * utilizes [Choreographer.FrameCallback] to start the monitoring process and record all hanging periods.
 *
 * @property configuration The configuration object for the APM module.
 * @property frameCallbackRegistry Used to register the Choreographer observer to perform frame hanging recordings.
 * @property timeSampler Used to measure the duration of each frame.
 */
class FrameHangDetector(
    private val configuration: ApmConfiguration,
    private val frameCallbackRegistry: FrameCallbackRegistry,
    private val timeSampler: FrameTimeSampler
) :
    Choreographer.FrameCallback, FrameHangMonitor {
    private var minFrameTime: Float = Float.MAX_VALUE
    private var lastFrameTime = Float.MAX_VALUE
    override var frameData: FrameHangData? = null
    private var recording = false

    override fun start() {
        if (!shouldStart()) return

        minFrameTime = configuration.hangThreshold()
        lastFrameTime = configuration.frameThreshold()
        recording = true
        timeSampler.reset()
        frameData = FrameHangData()
        frameCallbackRegistry.addCallback(this)
    }

    override fun stop() {
        if (!recording) return
        recording = false
        frameCallbackRegistry.removeCallback(this)
    }

    override fun clearFrameData() {
        frameData = null
    }

    private fun getFrameDataAt(
        startTimestamp: Long
    ): FrameHangData? {
        return frameData?.takeIf { startTimestamp > minFrameTime }?.also { it.addHang(startTimestamp) }
    }

    private fun shouldStart(): Boolean {
        return !recording && configuration.isUiHangsEnabled()
    }

    /**
     * Executes code synchronously immediately after the display subsystem signals that it is time to draw the next frame.
     * See [Choreographer.FrameCallback.doFrame].
     *
     * @param frameTimeNanos The time in nanoseconds when the frame started being rendered,
     * in the [System.nanoTime] timebase.
     */
    override fun doFrame(frameTimeNanos: Long) {
        val sentAt = timeSampler.measureFrame(frameTimeNanos, lastFrameTime)?.toLong() ?: return

        frameData?.addFrameDuration(sentAt)
        getFrameDataAt(sentAt)
    }
}
