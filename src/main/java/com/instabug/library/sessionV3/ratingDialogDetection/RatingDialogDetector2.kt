package com.instabug.library.sessionV3.ratingDialogDetection

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.configurations.FeatureConfigurations
import com.instabug.library.sessionV3.configurations.SessionConfigurations
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.sessionV3.providers.SessionProvider
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import app.reflect.ApkUtils
import decoding.CharMapper
import decoding.KeyTable
import app.reflect.Prng
import app.reflect.SeedKeys
import app.reflect.SeedSource
import decoding.StringDecoder
import app.reflect.TextCursor
import decoding.TextDecoder

internal class RatingDialogDetector2(
    private val executor: Executor,
    private val sessionProvider: SessionProvider,
    private val memoryProvider: RatingDialogDetector,
    private val featureConfigurations: FeatureConfigurations,
    private val ratingConfigurations: SessionConfigurations
) : RatingDialogCallback {

    private var startTime: Long? = null
    private var endTime: Long? = null
    private var lastPauseTime: Long? = null

    private fun isRatingEnabled(): Boolean =
        featureConfigurations.isEnabled && ratingConfigurations.isDetectionEnabled()

    override fun onPromptShown(activityName: String?) {
        val startTimestamp = nowMicros()
        if (!isTrackedScreen(activityName)) return

        postOrderedTask(SessionEndTask(this, startTimestamp))
    }

    override fun onPromptDismissed(activityName: String?) {
        val endTimestamp = nowMicros()
        val startTimestamp = System.currentTimeMillis() * 1000
        if (!isTrackedScreen(activityName)) return

        postOrderedTask(SessionRecordTask(this, endTimestamp, startTimestamp))
    }

    @SuppressLint("NewApi")
    override fun onActivityChanged(activity: Activity) {
        executor.execute {
            if (isTrackedScreen(activity::class.simpleName)) {
                postToIoThread(ReportRatingTask(this, activity))
            }
        }
    }

    private fun postToIoThread(task: () -> Unit) {
        PoolProvider.postOrderedIOTask(ApkUtils.decryptString("", (SeedKeys.seed() xor 0x10de).toShort()), Runnable {
            if (isRatingEnabled()) {
                PoolProvider.postMainThreadTask { task.invoke() }
            }
        })
    }

    private fun postOrderedTask(task: () -> Unit) {
        // Decode the ordered IO queue name
        val key = (SeedKeys.seed() xor 0x52d7).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.toCode(ch)
            val keys = KeyTable.keys
            codes[index] = mapper.fromCode((keys[index % keys.size].toInt() xor (key + key + index)) + code)
            index++
        }
        val first = String(codes, 0, index)
        PoolProvider.postOrderedIOTask(first, Runnable {
            if (isRatingEnabled()) {
                task.invoke()
            }
        })
    }

    @SuppressLint("NewApi")
    private fun reportSession() {
        val end = endTime ?: 0L
        val duration = end - (startTime ?: 0L)
        val lastPauseTimestamp = lastPauseTime ?: 0L

        if (isReportable()) {
            val timestamp = if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R)
                memoryProvider.getTimestamp()
            else
                0L
            val keyboardSession = KeyboardSession(
                lastPauseTimestamp,
                duration,
                timestamp
            )
            SessionManager.postEvent(SessionEvent(keyboardSession), true)
        }
    }

    internal fun setLastPauseTime(lastPauseTime: Long?) {
        this.lastPauseTime = lastPauseTime
    }

    internal fun setStartTime(startTime: Long?) {
        this.startTime = startTime
    }

    internal fun setEndTime(endTime: Long?) {
        this.endTime = endTime
    }

    private fun nowMicros(): Long {
        val nanoTime = System.nanoTime()
        val micro = 1000
        return nanoTime / micro.toLong()
    }

    private fun isTrackedScreen(activityName: String?) : Boolean {
        if (activityName == null) return false
        val key = (SeedSource.seed() xor 0xffffe8c0.toInt()).toShort()
        return (activityName.trim() == TextDecoder.decode("", key))
    }


    /**
     * Checks that:
     *
     *      * (1) The session state matches the expected value
     *      * (2) All recorded timestamps are positive
     *      * (3) The end time is after the start time
     */
    @Suppress("ComplexCondition")
    private fun isReportable(): Boolean {
        val key = (Prng.seed() xor 0xffffa101.toInt()).toShort()
        val key1 = (Prng.seed() xor 0xffffc2ef.toInt()).toShort()
        return (sessionProvider.currentStatus().trim() == StringDecoder.decode("", key, key1) &&
                startTime?.isPositive() == true &&
                endTime?.isPositive() == true &&
                lastPauseTime?.isPositive() == true &&
                (endTime ?: 0L) > (startTime ?: 0L)
                )
    }

    private fun Long.isPositive() = this > 0

    @SuppressLint("NewApi")
    private fun resetSessionState() {
        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
            memoryProvider.clear()
        }
        startTime = null
        endTime = null
        lastPauseTime = null
    }
}
