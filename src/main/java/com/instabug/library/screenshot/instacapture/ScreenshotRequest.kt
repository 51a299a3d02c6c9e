package com.instabug.library.screenshot.instacapture

import com.instabug.library.instacapture.ActivityReferenceManager
import com.instabug.library.screenshot.ScreenshotCaptor

/**
 * A self-contained screenshot capture request.
 *
 * Implementations are created by [Factory] and run via [start].
 */
internal interface ScreenshotRequest {

    val activity: ActivityReferenceManager

    val listener: ScreenshotCaptor.CapturingCallback

    /**
     * Starts the capture flow for this request.
     */
    fun start()

    /**
     * Factory for creating [ScreenshotRequest] instances from a [CaptureRequest].
     * Wires the required dependencies (ViewTreeCapture, ScreenshotCapturer) internally.
     */
    companion object Factory {

        /**
         * Creates a new [ScreenshotRequest] from a [CaptureRequest].
         *
         * @param request The capture request containing activity, request id, and callback.
         * @return A self-contained request ready to [start].
         */
        @JvmStatic
        fun createScreenshotRequest(request: CaptureRequest): ScreenshotRequest {
            return ScreenshotRequestImpl(
                provider = ViewTreeCapture.Factory.create(),
                activityReference = ActivityReferenceManager(request.activity),
                capturer = ScreenshotCapturer.FACTORY.forType(request.requestId),
                listener = request.callback,
            )
        }
    }
}
