package com.instabug.apm.screenloading.handler

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.screenloading.repo.ScreenLoadingRepository
import com.instabug.apm.util.ApmLogUtils
import java.util.concurrent.Executor

/**
 * Measures the screens' loading into the repository: a reported screen starts its page, its activity's captures
 * are added to it as they come, its drawing is the loading's capture, and the page ends (its record is kept) once
 * the drawn frame is posted on the main thread; the pages still open end when their activity goes.
 */
internal class ScreenLoadingHandler(
    private val executor: Executor,
    private val mainHandlerProvider: Provider<Handler>,
    private val configuration: ApmConfiguration,
    private val repository: ScreenLoadingRepository,
    private val logger: InternalLogger
) : com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks {

    fun captureClass(screen: Class<*>, capture: EventTimeMetricCapture) {
        onExecutor { repository.startPage(screen.name, capture.timeStampMicro) }
    }

    override fun onActivityStarted(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture,
        systemClock: Long
    ) {
        onExecutor { repository.addCapture(activity.javaClass.name, eventTimeMetricCapture) }
    }

    override fun onActivityResumed(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture
    ) {
        onExecutor { repository.addCapture(activity.javaClass.name, eventTimeMetricCapture) }
    }

    override fun onActivityDrawn(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        val key = activity.javaClass.name
        onExecutor { repository.attachLoadingCapture(key, eventTimeMetricCapture) }
        mainHandlerProvider().post { onExecutor { repository.endPage(key) } }
    }

    override fun onActivityDestroyed(activity: Activity) {
        onExecutor { repository.endPage(activity.javaClass.name) }
    }

    private fun onExecutor(block: () -> Unit) {
        executor.execute {
            if (!configuration.isEnabled) return@execute
            runCatching(block).onFailure { ApmLogUtils.logError(logger, "", it) }
        }
    }
}
