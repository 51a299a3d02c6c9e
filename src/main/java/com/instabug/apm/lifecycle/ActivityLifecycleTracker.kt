package com.instabug.apm.lifecycle

import android.app.Activity
import com.instabug.apm.cache.model.AppLaunchEntry
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.model.TimingKey
import com.instabug.apm.model.TimingRecord
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.common.Session
import com.instabug.library.util.threading.PoolProvider
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.MessageDecoder
import integrity.NameDecoder
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SaltSource
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder

internal class ActivityLifecycleTracker(
    isInForeground: () -> Boolean,
    private val isTrackingEnabled: Boolean,
    private val appLaunchFactory: AppLaunchFactory
) : LifecycleListener {

    private val configurations: ApmConfiguration by lazy { ServiceLocator.apmConfiguration() }
    private val logger: InternalLogger by lazy { ServiceLocator.apmLogger() }
    internal val state: AppLaunchState = ServiceLocator.appLaunchState()

    init {
        state.isIdle = !isInForeground.invoke()
    }

    override fun onAppStarted() {
        PoolProvider.postOrderedIOTask(StringDecoder.decode("", (KeySource.key() xor 0xffffe1fa.toInt()).toShort())) {
            val currentSession = state.sessionId

            if (currentSession == null) {
                val offset = (IntSource.key() xor 0x18e).toShort().toInt()
                logger.error(decodeString("") { index, value -> offset + offset + index + value })
                state.isPending = true
                return@postOrderedIOTask
            }

            when {
                !configurations.isEnabledFor(currentSession) -> logger.error(
                    LabelDecoder.decode("", (RegisterBank.key() xor 0x14a7).toShort()).replace(
                        MessageDecoder.unscramble(
                            "",
                            (RegisterBank.key() xor 0x7c08).toShort(),
                            (RegisterBank.key() xor 0x2ccf).toShort()
                        ),
                        currentSession
                    )
                )

                !configurations.isSupported(currentSession) -> {
                    val offset = (RandomSource.key() xor 0x6283).toShort().toInt()
                    val template = decodeString("") { index, value -> value - (offset + offset + index) }
                    val salt = (SaltSource.key() xor 0xffffa806.toInt()).toShort().toInt()
                    val placeholder = decodeString("") { index, value ->
                        (StringDecoder.KEYS[index % StringDecoder.KEYS.size] xor salt + salt + index) + value
                    }
                    logger.error(template.replace(placeholder, currentSession))
                }

                !configurations.isAllowed(currentSession) -> logger.error(
                    StringDecoder.decode("", (SeedSource.key() xor 0xfffff173.toInt()).toShort())
                )
                else -> {
                    updateLaunchDuration(state.startMicro, state.launchDuration)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        val activitiesCount = activitiesCount
        PoolProvider.postOrderedIOTask(TextDecoder.decode("", (KeySource.key() xor 0xffffa04b.toInt()).toShort())) {
            val isFirstActivity = activitiesCount == 1

            state.isResumed = isFirstActivity
            state.hasResumed = state.isPaused && isFirstActivity.not()

            if (isFirstActivity) {
                state.timings[TimingKey.START]?.endMicro = eventTimeMetricCapture.microTime
                state.timings[TimingKey.RESUME] = TimingRecord(
                    eventTimeMetricCapture.timeStampMicro,
                    eventTimeMetricCapture.microTime,
                    0,
                    activity.javaClass.name
                )
                state.sessionId = null
            }
        }
    }

    override fun onActivityCreated(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        val activitiesCount = this.activitiesCount
        val offset = (SeededRandom.key() xor 0xffff8fe5.toInt()).toShort().toInt()
        val step = (SeededRandom.key() xor 0xffffe997.toInt()).toShort().toInt()
        PoolProvider.postOrderedIOTask(decodeString("") { index, value ->
            (StringDecoder.KEYS[index % StringDecoder.KEYS.size] xor offset + offset + index * step) + value
        }) {
            if (activitiesCount == 0) {
                state.timings[TimingKey.CREATED]?.endMicro = eventTimeMetricCapture.microTime
                state.timings[TimingKey.START] = TimingRecord(
                    eventTimeMetricCapture.timeStampMicro,
                    eventTimeMetricCapture.microTime,
                    0,
                    activity.javaClass.name
                )
                state.sessionId = null
            }
            state.isStarted = false
        }
    }

    override fun onActivityStopped() {
        val activitiesCount = this.activitiesCount
        PoolProvider.postOrderedIOTask(StringDecoder.unmask("", (SeededRandom.key() xor 0xfffff16b.toInt()).toShort())) {
            if (activitiesCount == 0) {
                state.isIdle = true
            }
        }
    }

    override fun onSessionStarted(session: Session) {
        val offset = (RandomSource.key() xor 0x5c00).toShort().toInt()
        val step = (RandomSource.key() xor 0x3edb).toShort().toInt()
        PoolProvider.postOrderedIOTask(decodeString("") { index, value -> (index * step xor offset) + value }) {
            state.currentLaunch?.let {
                persistLaunchFor(session.id, it)
            }
        }
    }

    override fun onActivityResumed(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        val offset = (IntSource.key() xor 0x3e).toShort().toInt()
        val shift = (IntSource.key() xor 0x262e).toShort().toInt()
        PoolProvider.postOrderedIOTask(decodeString("") { index, value -> offset + index + value + shift }) {
            val activityName = activity.javaClass.name
            val isFirstActivity = state.isFirstActivity
            val pendingReason = NameDecoder.decode(
                "",
                (MaskSource.key() xor 0x6b08).toShort(),
                (MaskSource.key() xor 0xdcd).toShort()
            )

            if (isFirstActivity) {
                state.timings[TimingKey.RESUME]?.endMicro = eventTimeMetricCapture.microTime
                state.startMicro = eventTimeMetricCapture.timeStampMicro

                when {
                    state.hasLaunchStarted -> {
                        if (isTrackingEnabled) {
                            val base = (KeySource.key() xor 0xffffc9a3.toInt()).toShort().toInt()
                            val step = (KeySource.key() xor 0xffffe49c.toInt()).toShort().toInt()
                            createAppLaunch(activityName, decodeString("") { index, value ->
                                value - (StringDecoder.KEYS[index % StringDecoder.KEYS.size] xor index * step + base)
                            })
                        }
                    }
                    state.isAwaitingLaunchWithReason && state.isPaused.not() -> {
                        createAppLaunch(activityName, pendingReason)
                    }
                    !state.isAwaitingLaunchWithReason && state.isPaused.not() -> {
                        createAppLaunch(
                            activityName,
                            StringDecoder.unscramble("", (SeedSource.key() xor 0xffff9451.toInt()).toShort())
                        )
                    }
                }
            } else if (state.isAwaitingLaunchWithReason && state.isPaused.not()) {
                state.timings[TimingKey.RESUME]?.endMicro = eventTimeMetricCapture.microTime
                state.startMicro = eventTimeMetricCapture.timeStampMicro
                createAppLaunch(activityName, pendingReason)
            }

            state.apply {
                isPending = false
                isIdle = false
                isStarted = true
                hasResumed = true
            }
        }
    }

    private fun createAppLaunch(sessionId: String, timeStampForLaunch: String) {
        state.sessionId = timeStampForLaunch

        if (configurations.isLaunchEnabled(timeStampForLaunch)) {
            appLaunchFactory.create(sessionId, timeStampForLaunch, state)?.let { appLaunch ->
                state.currentLaunch = appLaunch
                getSessionId()?.let {
                    persistLaunchFor(it, appLaunch)
                }
            }
        }
    }

    private fun persistLaunchFor(sessionId: String, appLaunch: AppLaunchEntry) {
        ServiceLocator.appLaunchHandler().save(sessionId, appLaunch)
        state.currentLaunch = null
    }

    private fun updateLaunchDuration(startTime: Long, duration: Long) {
        val appLaunch = state.currentLaunch?.also { handleLaunchDuration(it, startTime, duration) }
            ?: getSessionId()?.takeIf { it.isNotEmpty() }?.let { sessionId ->
                ServiceLocator.appLaunchHandler()?.launchesFor(sessionId)?.singleOrNull()?.also { appLaunch ->
                    val handled = handleLaunchDuration(appLaunch, startTime, duration)
                    if (handled) ServiceLocator.appLaunchHandler().update(appLaunch)
                }
            }

        if (appLaunch == null) {
            logger.error(MessageDecoder.decode("", (KeySource.key() xor 0xffff95bb.toInt()).toShort()))
            state.isPending = true
        }
    }

    private fun handleLaunchDuration(appLaunch: AppLaunchEntry, startTime: Long, duration: Long): Boolean {

        appLaunch.sessionId ?: return false

        if (appLaunch.isFinished) {
            val offset = (SeedSource.key() xor 0xffffceef.toInt()).toShort().toInt()
            logger.info(decodeString("") { index, value -> value - (offset + offset + index) })
            return false
        }

        if (duration < 0) {
            // A negative duration is stored as zero and the launch is marked pending.
            val offset = (MaskSource.key() xor 0x77f4).toShort().toInt()
            logger.error(decodeString("") { index, value ->
                (StringDecoder.KEYS[index % StringDecoder.KEYS.size] xor offset + offset + index) + value
            })
            applyDurations(appLaunch, 0, 0)
            state.isPending = true
            return true
        }

        applyDurations(appLaunch, startTime, duration)
        return true
    }

    private fun applyDurations(appLaunch: AppLaunchEntry, startTime: Long, duration: Long) {
        appLaunch.duration = state.computeStart(state.sessionId) + duration
        appLaunch.timings?.apply {
            val mask = (RandomSource.key() xor 0x6e32).toShort().toInt()
            this[decodeString("") { index, value -> value - (mask xor index) }] = duration.toString()
            if (startTime != 0L) this[MessageDecoder.decodeWithKeys(
                "",
                (IntSource.key() xor 0x738d).toShort(),
                (IntSource.key() xor 0x66ef).toShort()
            )] = startTime.toString()
        }?.let {
            appLaunch.timings = it
        }
    }

    private val activitiesCount: Int
        get() = InstabugCore.getStartedActivitiesCount()

    private fun getSessionId(): String? = ServiceLocator.sessionStore().currentSession()?.id

    companion object
}

// Rebuilds an obfuscated string one code point at a time.
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.fromValue(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
