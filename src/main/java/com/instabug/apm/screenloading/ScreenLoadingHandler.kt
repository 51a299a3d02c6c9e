package com.instabug.apm.screenloading

import com.instabug.apm.cache.model.PageTimingRecord
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingHandler
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTracker
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTrackerImpl
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.factory.Factory

/**
 * Makes a screen's loading handler: a new UI loading tracker, whose captures and metric it hands on.
 */
internal class ScreenLoadingHandler : Factory<UiLoadingHandler> {

    override fun create(): UiLoadingHandler = TrackerLoadingHandler(ServiceLocator.getUiLoadingTracker())

    private class TrackerLoadingHandler(private val tracker: UiLoadingTracker) : UiLoadingHandler {

        override fun attachCapture(capture: EventTimeMetricCapture) = tracker.addCapture(capture)

        override fun attachCapture(position: Int, capture: EventTimeMetricCapture) = tracker.setCapture(position, capture)

        override fun supports(position: Int): Boolean =
            position >= 0 && position < ((tracker as? UiLoadingTrackerImpl)?.captures?.size ?: 0)

        override fun getTimingRecord(): PageTimingRecord? = tracker.metric?.let { metric ->
            PageTimingRecord().apply {
                startTime = metric.startTime
                duration = metric.duration
                metrics = metric.attributes
            }
        }
    }
}
