package com.instabug.apm.uitrace.handler

import android.app.Activity
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.handler.session.SessionObserver
import com.instabug.apm.handler.session.SessionListeners
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks
import com.instabug.apm.uitrace.model.UiTraceEvent
import com.instabug.apm.uitrace.repo.TraceRepository
import com.instabug.apm.uitrace.util.UiTraceFactory
import com.instabug.apm.util.ApmLogUtils
import com.instabug.apm.util.device.DeviceInfoProvider
import com.instabug.apm.util.view.ViewUtils
import com.instabug.library.model.common.Session
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import java.util.concurrent.Executor
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeedProvider
import app.integrity.SeedRegister
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder

/**
 * Records UI traces for screen changes and drawn activities, and gives a new session's id to the
 * traces in progress.
 */
internal class UiTraceHandler(
    private val trackingDelegate: InstabugInternalTrackingDelegate,
    private val executor: Executor,
    private val configuration: ApmConfiguration,
    private val repository: TraceRepository,
    private val logger: InternalLogger,
    private val deviceUtil: DeviceInfoProvider
) : ActivityCallbacks, SessionObserver {

    private var currentScreen: String = ""

    fun startTracking() {
        safeCall({
            val key = (KeySource.seed() xor 0x130d).toShort()
            val offset = (KeySource.seed() xor 0x7b11).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[i] = decoder.codePointOf(key + i + decoder.valueOf(codePoint) + offset)
                i++
            }
            String(codePoints, 0, i)
        }) {
            SessionListeners.registerListener(this)
        }
    }

    fun stopTracking() {
        safeCall({ StringDecoder.decode("", (RandomSource.seed() xor 0x285e).toShort()) }) {
            SessionListeners.unregisterListener(this)
        }
    }

    override fun onActivityDrawn(activity: Activity, capture: EventTimeMetricCapture) {
        executor.execute {
            val builder = StringBuilder()
                .append(KeyTable.unscramble("", (SeedRegister.seed() xor 0xffffc007.toInt()).toShort()))
                .append(currentScreen)
            val key = (SeedRegister.seed() xor 0xfffffefa.toInt()).toShort()
            val offset = (SeedRegister.seed() xor 0xffffb3fd.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[i] = decoder.codePointOf(decoder.valueOf(codePoint) - (key + i) + offset)
                i++
            }
            val message = builder.append(String(codePoints, 0, i)).toString()
            safeCall({ message }) {
                val screen = currentScreen
                if (isScreenValid(screen) && !ViewUtils.isExcludedActivity(activity)) {
                    finishActivityTrace(screen, activity, capture.timeStampMicro)
                }
            }
        }
    }

    fun dispatchScreenChange(screenName: String?, screenTimeStamp: Long, screenChangeTimeStamp: Long) {
        executor.execute {
            onScreenChanged(screenName, screenTimeStamp, screenChangeTimeStamp)
        }
    }

    override fun onNewSessionStarted(currentSession: Session, newSession: Session?) {
        executor.execute {
            safeCall({
                val key = (SeedRegister.seed() xor 0xffffaec4.toInt()).toShort()
                val step = (SeedRegister.seed() xor 0xffffac60.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[i] = decoder.codePointOf(((i * step) xor key.toInt()) + decoder.valueOf(codePoint))
                    i++
                }
                String(codePoints, 0, i)
            }) {
                if (configuration.isEnabled()) {
                    repository.applySessionId(currentSession.id)
                }
            }
        }
    }

    fun onScreenChanged(screenName: String?, screenTimeStamp: Long, screenChangeTimeStamp: Long) {
        val key = (SeededRandom.seed() xor 0x7de4).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[i] = decoder.codePointOf(decoder.valueOf(codePoint) - (key.toInt() xor i))
            i++
        }
        val message = StringBuilder().append(String(codePoints, 0, i)).append(screenName).toString()
        safeCall({ message }) {
            val validScreen = screenName?.takeIf { isScreenValid(it) } ?: return@safeCall
            if (currentScreen.isBlank()) {
                startUiTrace(validScreen, screenTimeStamp, screenChangeTimeStamp)
            } else {
                startScreenTrace(validScreen, screenTimeStamp, screenChangeTimeStamp)
            }
            currentScreen = validScreen
        }
    }

    private fun startScreenTrace(screenName: String, screenTimeStamp: Long, screenChangeTimeStamp: Long) {
        traceCurrentActivity(screenTimeStamp)
        startUiTrace(screenName, screenTimeStamp, screenChangeTimeStamp)
    }

    private fun finishActivityTrace(screenName: String, activity: Activity, activityTimeStamp: Long) {
        val recordedData = repository.endTrace(screenName, UiTraceFactory.createUiTrace(activity, deviceUtil, activityTimeStamp))
        if (recordedData != null) {
            UiTraceFactory.logTraceDetails(logger, screenName, recordedData)
        }
    }

    private fun traceCurrentActivity(screenTimeStamp: Long) {
        val activity = trackingDelegate.currentActivity
        if (activity == null) {
            val key = (RegisterBank.seed() xor 0xffffb8ad.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[i] = decoder.codePointOf(
                    decoder.valueOf(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (key + i))
                )
                i++
            }
            logger.log(String(codePoints, 0, i))
        }

        val validScreenActivity = activity?.takeUnless { ViewUtils.isExcludedActivity(it) }
        if (validScreenActivity != null) {
            finishActivityTrace(currentScreen, validScreenActivity, screenTimeStamp)
        }
    }

    private fun startUiTrace(screenName: String, screenTimeStamp: Long, screenChangeTimeStamp: Long) {
        val activity = trackingDelegate.currentActivity
        if (activity == null) {
            logger.log(KeyTable.decode("", (SeedProvider.seed() xor 0xffff8659.toInt()).toShort()))
        }

        val validScreenActivity = activity?.takeUnless { ViewUtils.isExcludedActivity(it) }
        if (validScreenActivity != null) {
            val uiTraceEvent = buildUiTraceModel(screenChangeTimeStamp, screenTimeStamp, validScreenActivity, screenName)
            repository.applyRecord(screenName, uiTraceEvent)
            UiTraceFactory.logMessage(logger, screenName)
        }
    }

    private fun buildUiTraceModel(screenChangeTimeStamp: Long, screenTimeStamp: Long, activity: Activity, screenName: String): UiTraceEvent {
        val batteryLevel = deviceUtil.getBatteryLevel(activity)
        val powerSaveMode = deviceUtil.isPowerSaveMode(activity)
        val orientation = deviceUtil.getScreenOrientation(activity)

        return UiTraceEvent(
            screenChangeTimeStamp, screenTimeStamp,
            screenTimeStamp, batteryLevel,
            powerSaveMode, orientation,
            screenName, screenName, false
        )
    }

    private fun isScreenValid(screenName: String?) = screenName.isNullOrBlank().not() && configuration.isEnabled()

    // Runs the action and logs any failure with the message built by errorMessage.
    private fun safeCall(errorMessage: () -> String, action: () -> Unit) {
        try {
            action()
        } catch (throwable: Throwable) {
            ApmLogUtils.logError(logger, errorMessage(), throwable)
        }
    }
}
