package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.configurations.DurationConfiguration
import com.instabug.library.sessionV3.configurations.SessionConfiguration
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.sessionV3.providers.SessionStateProvider
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.threading.PoolProvider
import encoding.CharCodec
import app.integrity.KeyTable
import encoding.MaskDecoder
import encoding.SeedBank
import encoding.SeedHolder
import encoding.SeedProvider
import encoding.SeedRegister
import encoding.SeedStore
import encoding.ShiftDecoder
import app.integrity.StringCursor
import java.util.concurrent.Executor

internal class RatingDialogDetectorImpl(
    private val executor: Executor,
    private val sessionProvider: SessionStateProvider,
    private val ratingDialogHandler: RatingDialogHandler,
    private val ratingConfigurations: SessionConfiguration,
    private val generalConfigurations: DurationConfiguration
) : RatingDialogDetector {

    var monotonicStartTime: Long? = null
    var monotonicEndTime: Long? = null
    var wallClockStartTime: Long? = null

    override fun onScreenEntered(screenName: String?) {
        val startTime = currentMonotonicTime()
        val startTimeWallClock = System.currentTimeMillis() * 1000

        screenName.takeIf { isTargetActivity(it) }?.let {
            postToIoThread {
                executor.execute {
                    monotonicStartTime = startTime
                    wallClockStartTime = startTimeWallClock
                }
            }
        }
    }

    override fun onScreenExited(screenName: String?) {
        val endTime = currentMonotonicTime()

        screenName.takeIf { isTargetActivity(it) }?.let {
            postToIoThread {
                executor.execute {
                    try {
                        monotonicEndTime = endTime

                        sendSession()

                        resetTracking()
                    } catch (e: Throwable) {
                        // decode the obfuscated error message
                        val messageKey = (SeedProvider.seed() xor 0xffffc40d.toInt()).toShort()
                        val messageChars = IntArray("".length)
                        val messageCursor = StringCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val ch = messageCursor.next()
                            val codec = CharCodec.of(ch)
                            messageChars[messageLength] = codec.fromCode(
                                codec.toCode(ch) - (messageKey + messageKey + messageKey + messageLength)
                            )
                            messageLength++
                        }
                        val constructErrorMessage =
                            constructErrorMessage(String(messageChars, 0, messageLength), e)
                        InstabugCore.reportError(e, constructErrorMessage)
                        InstabugSDKLogger.e(
                            ShiftDecoder.decode(
                                "",
                                (SeedProvider.seed() xor 0xffffca8b.toInt()).toShort(),
                                (SeedProvider.seed() xor 0xffffb562.toInt()).toShort()
                            ),
                            constructErrorMessage,
                            e
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        executor.execute {
            if (isTargetActivity(activity::class.simpleName)) {
                postToIoThreadSafely( ActivityCheckTask(this, activity))
            }
        }
    }

    private class ActivityCheckTask(
        private val detector: RatingDialogDetectorImpl,
        private val activity: Activity
    ): () -> Unit {

        override fun invoke() {
            val tag = MaskDecoder.decode(
                "",
                (SeedBank.seed() xor 0x1ae1).toShort(),
                (SeedBank.seed() xor 0x7d47).toShort()
            )
            
            try {
                if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                    detector.ratingDialogHandler.handleActivity(activity)
                } else {
                    // decode the obfuscated debug message
                    val debugKey = (SeedStore.seed() xor 0xfffff041.toInt()).toShort()
                    val debugChars = IntArray("".length)
                    val debugCursor = StringCursor("")
                    var debugLength = 0
                    while (debugCursor.hasNext()) {
                        val ch = debugCursor.next()
                        val codec = CharCodec.of(ch)
                        debugChars[debugLength] =
                            codec.fromCode(debugKey + debugKey + debugKey + debugLength + codec.toCode(ch))
                        debugLength++
                    }
                    InstabugSDKLogger.d(tag, String(debugChars, 0, debugLength))
                }
            } catch (e: Throwable) {
                // decode the obfuscated error message
                val errorKey = (SeedHolder.seed() xor 0x3082).toShort()
                val errorStep = (SeedHolder.seed() xor 0x3925).toShort()
                val errorChars = IntArray("".length)
                val errorCursor = StringCursor("")
                var errorLength = 0
                while (errorCursor.hasNext()) {
                    val ch = errorCursor.next()
                    val codec = CharCodec.of(ch)
                    errorChars[errorLength] =
                        codec.fromCode(codec.toCode(ch) - ((errorLength * errorStep) xor errorKey.toInt()))
                    errorLength++
                }
                val constructErrorMessage =
                    constructErrorMessage(String(errorChars, 0, errorLength), e)
                InstabugCore.reportError(e, constructErrorMessage)
                InstabugSDKLogger.e(tag, constructErrorMessage, e)
            }
        }
    }

    private fun currentMonotonicTime() = System.nanoTime() / 1000

    private fun runIfEnabled(task: () -> Unit) {
        if (isRatingEnabled()) {
            task.invoke()
        }
    }

    private fun postToMainThreadIfEnabled(task: () -> Unit) {
        runIfEnabled {
            PoolProvider.postMainThreadTask { task.invoke() }
        }
    }

    private fun postToIoThread(task: () -> Unit) {
        // decode the obfuscated queue key
        val queueKey = (SeedStore.seed() xor 0xffffd4c9.toInt()).toShort()
        val queueOffset = (SeedStore.seed() xor 0xffffe40d.toInt()).toShort()
        val queueChars = IntArray("".length)
        val queueCursor = StringCursor("")
        var queueLength = 0
        while (queueCursor.hasNext()) {
            val ch = queueCursor.next()
            val codec = CharCodec.of(ch)
            queueChars[queueLength] = codec.fromCode(queueKey + queueLength + codec.toCode(ch) - queueOffset)
            queueLength++
        }
        PoolProvider.postOrderedIOTask(String(queueChars, 0, queueLength)) {
            runIfEnabled(task)
        }
    }

    private fun postToIoThreadSafely(action: () -> Unit) {
        PoolProvider.postOrderedIOTask(KeyTable.decode("", (SeedHolder.seed() xor 0x709e).toShort())) {
            postToMainThreadIfEnabled(action)
        }
    }

    private fun sendSession() {
        val endTime = monotonicEndTime ?: 0
        val startTime = monotonicStartTime ?: 0
        val elapsedTime = endTime - startTime

        val startTimeWallClock = wallClockStartTime ?: 0

        if (isSessionValid()) {
            val ratingDialogDuration = if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                ratingDialogHandler.getDuration()
            } else {
                0L
            }

            SessionTiming(startTimeWallClock, elapsedTime, ratingDialogDuration).also {
                SessionManager.dispatchSessionEvent(SessionEvent.RatingDialogEvent(it), true)
            }
        }
    }

    private fun resetTracking() {
        if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
            ratingDialogHandler.reset()
        }

        monotonicStartTime = null
        monotonicEndTime = null
        wallClockStartTime = null
    }

    private fun isTargetActivity(activityName: String?): Boolean {
        if (activityName != null) {
            val trimmed = activityName.trim()
            // decode the obfuscated activity name to compare against
            val nameKey = (SeedRegister.seed() xor 0xffffc58f.toInt()).toShort()
            val nameOffset = (SeedRegister.seed() xor 0xffffb3b8.toInt()).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.next()
                val codec = CharCodec.of(ch)
                nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength) - nameOffset)
                nameLength++
            }
            return trimmed == String(nameChars, 0, nameLength)
        }
        return false
    }

    private fun isRatingEnabled() =
        ratingConfigurations.isEnabled() && generalConfigurations.isDurationTrackingEnabled

    private fun isPositiveTimestamp(timestamp: Long?) = (timestamp ?: 0) > 0

    private fun isSessionValid(): Boolean {
        return sessionProvider.isSessionActive()
                && isPositiveTimestamp(monotonicStartTime)
                && isPositiveTimestamp(monotonicEndTime)
                && isPositiveTimestamp(wallClockStartTime)
                && (monotonicEndTime ?: 0) > (monotonicStartTime ?: 0)
    }
}
