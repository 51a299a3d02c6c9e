package com.instabug.apm.lifecycle

import android.app.Activity
import codec.CharMapper
import codec.CipherDecoder
import app.reflect.Entropy
import codec.KeyTable
import codec.LiteralDecoder
import app.reflect.MersenneRandom
import codec.MessageDecoder
import app.reflect.Prng
import codec.RandomSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import codec.StringDecoder
import codec.SymbolDecoder
import app.reflect.TextCursor
import codec.TextDecoder
import codec.TokenDecoder
import com.instabug.apm.cache.model.LaunchCacheEntry
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.model.LaunchMetric
import com.instabug.apm.model.LaunchMetricKeys
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.common.Session
import com.instabug.library.util.threading.PoolProvider

class AppLaunchMonitor(
    hasCapturedFirstFrame: () -> Boolean,
    private val enabled: Boolean,
    private val cacheFactory: CacheEntryResolver,
) : LifecycleListener {

    private val state = ServiceLocator.lifecycleData()

    private val configuration: ApmConfiguration by lazy { ServiceLocator.apmConfiguration() }

    private val logger: InternalLogger by lazy { ServiceLocator.internalLogger() }

    private fun currentSessionId() = ServiceLocator.sessionManager().currentSession?.id

    init {
        state.isColdStart = !hasCapturedFirstFrame()
    }

    override fun onActivityStarted(activity: Activity, metric: EventTimeMetricCapture) {
        val activitiesCount = startedActivitiesCount()
        PoolProvider.postOrderedIOTask(
            TokenDecoder.decodeKeyed(
                "",
                (RandomSource.seed() xor 0x47fc).toShort(),
                (RandomSource.seed() xor 0x30af).toShort()
            )
        ) {
            handleActivityStarted(activitiesCount, metric, activity)
        }
    }

    override fun onActivityResumed(activity: Activity, metric: EventTimeMetricCapture) {
        val activitiesCount = startedActivitiesCount()
        // decode the task name
        val key = (Prng.seed() xor 0xffffc914.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val keys = KeyTable.KEYS
            codes[length] = mapper.fromValue(value - (keys[length % keys.size].toInt() xor (key + length)))
            length++
        }
        PoolProvider.postOrderedIOTask(String(codes, 0, length)) {
            handleActivityResumed(activitiesCount, metric, activity)
        }
    }

    override fun onActivityStopped(activity: Activity, metric: EventTimeMetricCapture) {
        PoolProvider.postOrderedIOTask(CipherDecoder.decode("", (SeedSource.seed() xor 0x4746).toShort())) {
            handleActivityEvent(activity, metric)
        }
    }

    override fun onForeground() {
        val activitiesCount = startedActivitiesCount()
        PoolProvider.postOrderedIOTask(StringDecoder.decode("", (Prng.seed() xor 0xffffd764.toInt()).toShort())) {
            finishAppLaunch(activitiesCount)
        }
    }

    override fun onBackground() {
        PoolProvider.postOrderedIOTask(TextDecoder.decode("", (Entropy.seed() xor 0xffffe22a.toInt()).toShort())) {
            evaluateLaunchState()
        }
    }

    override fun onSessionStarted(session: Session) {
        PoolProvider.postOrderedIOTask(StringDecoder.unscramble("", (Entropy.seed() xor 0xffffc3fc.toInt()).toShort())) {
            handleSessionChanged(session)
        }
    }

    private fun handleSessionChanged(session: Session) {
        state.cacheEntry?.let { launchCache ->
            val sessionId = session.id
            this.saveLaunchCache(sessionId, launchCache)
        }
    }

    companion object

    private fun handleActivityStarted(
        activitiesCount: Int,
        metric: EventTimeMetricCapture,
        activity: Activity
    ) {
        if (activitiesCount == 0) {
            state.metrics[LaunchMetricKeys.START]?.endTime =
                metric.microTime
            state.metrics[LaunchMetricKeys.END] =
                LaunchMetric(metric.timeStampMicro, metric.microTime, screenName = activity.javaClass.getName())
            state.screenName = null
        }
        state.isWarmStart = false
    }

    private fun handleActivityResumed(
        activitiesCount: Int,
        metric: EventTimeMetricCapture,
        activity: Activity
    ) {
        val isFirstActivity = activitiesCount == 1
        state.isInterrupted = isFirstActivity
        state.isStopped = state.isStopped && !isFirstActivity
        if (isFirstActivity) {
            state.metrics[LaunchMetricKeys.END]?.endTime =
                metric.microTime
            state.metrics[LaunchMetricKeys.RESTORATION] =
                LaunchMetric(metric.timeStampMicro, metric.microTime, screenName = activity.javaClass.getName())
            state.screenName = null
        }
    }

    private fun finishAppLaunch(activitiesCount: Int) {
        if (activitiesCount == 0) {
            state.isColdStart = false
        }
    }

    private fun handleActivityEvent(activity: Activity, metric: EventTimeMetricCapture) {
        val activityName = activity.javaClass.getName()
        val isInterrupted = state.isInterrupted
        // decode the screen type shared by two branches below
        val key = (Entropy.seed() xor 0xffffdc79.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length))
            length++
        }
        val sharedScreenType = String(codes, 0, length)
        if (isInterrupted) {
            state.metrics[LaunchMetricKeys.RESTORATION]?.endTime = metric.microTime
            state.startTime = metric.timeStampMicro
            if (state.isColdStart) {
                if (enabled) {
                    refreshLaunchSession(
                        activityName,
                        StringDecoder.decode("", (MersenneRandom.seed() xor 0x1783).toShort())
                    )
                }
            } else if (state.isWarmStart && !state.isStopped) {
                refreshLaunchSession(activityName, sharedScreenType)
            } else if (!state.isWarmStart && !state.isStopped) {
                refreshLaunchSession(
                    activityName,
                    MessageDecoder.decodeKeyed(
                        "",
                        (Entropy.seed() xor 0xfffff887.toInt()).toShort(),
                        (Entropy.seed() xor 0xffffac2f.toInt()).toShort()
                    )
                )
            }
        } else if (state.isWarmStart && !state.isStopped) {
            state.metrics[LaunchMetricKeys.RESTORATION]?.endTime = metric.microTime
            state.startTime = metric.timeStampMicro
            refreshLaunchSession(activityName, sharedScreenType)
        }
        state.isRestored = false
        state.isColdStart = false
        state.isWarmStart = true
        state.isStopped = true
    }

    private fun evaluateLaunchState() {
        val currentScreenName = state.screenName
        if (currentScreenName == null) {
            // decode the log message
            val firstKey = (Prng.seed() xor 0xffffecab.toInt()).toShort()
            val secondKey = (Prng.seed() xor 0xfffff809.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.fromValue(firstKey + length + mapper.toValue(codePoint) - secondKey)
                length++
            }
            logger.errorWithSdk(String(codes, 0, length))
            state.isRestored = true
            return
        }

        if (!configuration.isValidScreenName(currentScreenName)) {
            val template = LiteralDecoder.decode("", (SeedSource.seed() xor 0x5857).toShort())
            logger.errorWithSdk(
                template.replace(
                    CipherDecoder.decodeKeyed(
                        "",
                        (SeedSource.seed() xor 0x6e4).toShort(),
                        (SeedSource.seed() xor 0x6d84).toShort()
                    ),
                    currentScreenName
                )
            )
            return
        }

        if (!configuration.isIgnoredScreen(currentScreenName)) {
            if (configuration.isScreenRestorable(currentScreenName)) {
                recordLaunchTiming(state.startTime, state.duration)
            } else {
                logger.errorWithSdk(TextDecoder.decode("", (SeedKeys.seed() xor 0xffff8be2.toInt()).toShort()))
            }
            return
        }

        // decode the log message template
        val firstKey = (MersenneRandom.seed() xor 0x132f).toShort()
        val secondKey = (MersenneRandom.seed() xor 0x4f34).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val keys = KeyTable.KEYS
            codes[length] = mapper.fromValue(
                (keys[length % keys.size].toInt() xor (firstKey + firstKey + length * secondKey)) + value
            )
            length++
        }
        val template = String(codes, 0, length)
        logger.errorWithSdk(
            template.replace(
                CipherDecoder.decodeKeyed(
                    "",
                    (SeedSource.seed() xor 0x6e4).toShort(),
                    (SeedSource.seed() xor 0x6d84).toShort()
                ),
                currentScreenName
            )
        )
    }

    private fun recordLaunchTiming(
        start: Long,
        duration: Long
    ) {
        var launchCache = state.cacheEntry
        launchCache?.let { updateCachedLaunch(it, start, duration) }
        if (launchCache == null) {
            val sessionId: String? = currentSessionId()
            if (!sessionId.isNullOrEmpty()) {
                val cacheEntries =
                    ServiceLocator.appLaunchHandler()
                        ?.getAppLaunches(sessionId)
                if (cacheEntries != null && cacheEntries.size == 1) {
                    launchCache = cacheEntries.firstOrNull() as LaunchCacheEntry?
                    launchCache?.let { entry ->
                        val saved = updateCachedLaunch(entry, start, duration)
                        if (saved) {
                            ServiceLocator.appLaunchHandler()
                                .updateAppLaunch(entry)
                        }
                    }
                }
            }
        }

        if (launchCache == null) {
            // decode the log message
            val key = (Prng.seed() xor 0xffff975c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.toValue(codePoint)
                val keys = KeyTable.KEYS
                codes[length] = mapper.fromValue((keys[length % keys.size].toInt() xor (key + key + length)) + value)
                length++
            }
            logger.errorWithSdk(String(codes, 0, length))
            state.isRestored = true
        }
    }

    private fun updateCachedLaunch(
        cache: LaunchCacheEntry,
        start: Long,
        duration: Long
    ): Boolean {
        cache.sessionId ?: return false
        if (cache.isInterrupted) {
            logger.warnWithSdk(
                CipherDecoder.decodeKeyed(
                    "",
                    (RandomSource.seed() xor 0x1c15).toShort(),
                    (RandomSource.seed() xor 0x5d74).toShort()
                )
            )
            return false
        }
        if (duration < 0) {
            logger.errorWithSdk(
                SymbolDecoder.decodeKeyed(
                    "",
                    (Prng.seed() xor 0xffff9b09.toInt()).toShort(),
                    (Prng.seed() xor 0xffffc1cf.toInt()).toShort()
                )
            )
            applyTimingToCache(cache, 0L, 0L)
            state.isRestored = true
        } else {
            applyTimingToCache(cache, start, duration)
        }
        return true
    }

    private fun applyTimingToCache(
        cache: LaunchCacheEntry,
        start: Long,
        duration: Long
    ) {
        cache.screenName = state.resolveValue(state.screenName)
        cache.duration = cache.duration + duration
        cache.metrics?.let { metricsMap ->
            val durationValue = duration.toString()
            // decode the map key
            val key = (SeedKeys.seed() xor 0xffffb6e7.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length))
                length++
            }
            metricsMap[String(codes, 0, length)] = durationValue
            if (start != 0L) {
                val startValue = start.toString()
                // decode the map key
                val nextKey = (SeedSource.seed() xor 0x2d6d).toShort()
                val nextCodes = IntArray("".length)
                val nextCursor = TextCursor("")
                var nextLength = 0
                while (nextCursor.hasNext()) {
                    val codePoint = nextCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    nextCodes[nextLength] = mapper.fromValue(nextKey + nextKey + nextLength + mapper.toValue(codePoint))
                    nextLength++
                }
                metricsMap[String(nextCodes, 0, nextLength)] = startValue
            }
            cache.metrics = metricsMap
        }
    }

    private fun clearLaunchCache() {
        state.cacheEntry = null
    }

    private fun startedActivitiesCount(): Int =
        InstabugCore.getStartedActivitiesCount()

    private fun refreshLaunchSession(activityName: String, screenName: String) {
        state.screenName = screenName
        if (configuration.isTrackable(screenName)) {
            val cacheResolved = cacheFactory.resolveCacheEntry(activityName, screenName, state)
            if (cacheResolved != null) {
                state.cacheEntry = cacheResolved
                val sessionId = currentSessionId()
                if (sessionId != null) {
                    saveLaunchCache(sessionId, cacheResolved)
                }
            }
        }
    }

    private fun saveLaunchCache(sessionId: String, entry: LaunchCacheEntry) {
        ServiceLocator.appLaunchHandler().insertAppLaunch(sessionId, entry)
        clearLaunchCache()
    }
}
