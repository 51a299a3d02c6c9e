package com.instabug.library.sessionV3.manager

import com.instabug.library.Instabug
import com.instabug.library.InstabugState
import com.instabug.library.InstabugStateProvider
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.internal.video.ServiceUtils
import com.instabug.library.model.v3Session.IBGInMemorySession
import com.instabug.library.model.v3Session.IBGSessionMapper
import com.instabug.library.model.v3Session.Session
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.model.v3Session.SessionEvent.BackgroundSessionEvent
import com.instabug.library.model.v3Session.SessionEvent.ForegroundSessionEvent
import com.instabug.library.model.v3Session.SessionEvent.RatingDialogEvent
import com.instabug.library.model.v3Session.SessionEvent.SessionPauseEvent
import com.instabug.library.model.v3Session.SessionState
import com.instabug.library.sessionV3.di.SessionServiceLocator
import com.instabug.library.sessioncontroller.SessionLifecycleController
import com.instabug.library.sessionreplay.SessionSyncListener
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.TimeUtils
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.ScheduledFuture
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal object SessionManager : SessionSyncListener {

    init {
        SessionServiceLocator.addSessionReplayListener(this)
    }

    fun getCurrentSession(): IBGInMemorySession? {
        return currentSession
    }

    override fun syncSessions(clear: Boolean) {
        executor.execute {

            if (clear) {
                sessionCacheManager.queryLastSession()?.let {
                    it.withActive(
                        it.startTime.isUnset().not()
                    )
                }?.let {
                    sessionCacheManager.insertOrUpdate(it)
                    return@execute
                }
            }
            sessionCacheManager.clearAll()
        }
    }

    fun postSessionEvent(event: SessionEvent) {
        dispatchSessionEvent(event = event, executeOnCallingThread = false)
    }

    /**
     * Central entry point for session lifecycle events
     *
     * @param event session lifecycle [SessionEvent]
     * @param executeOnCallingThread whether to handle the [event] on the calling thread instead of the executor
     */
    fun dispatchSessionEvent(
        event: SessionEvent,
        executeOnCallingThread: Boolean
    ) {
        val task = Runnable {
            handleSessionEvent(
                event
            )
        }
        when (executeOnCallingThread) {
            true -> task.run()
            false -> executor.execute(task)
        }
    }

    private fun publishSessionReset() {
        eventDispatcher.setState(SessionState.InactiveSessionState)
    }

    /**
     * Saves the features flags for the stored session asynchronously.
     *
     * @param sessionRowId row ID returned by insertOrUpdate
     */
    private fun saveFeaturesFlagsAsync(sessionRowId: Long) {
        executor.execute {
            featuresFlagsCacheManager.saveFeaturesFlags(sessionRowId)
        }
    }

    private val eventDispatcher by lazy { SessionServiceLocator.getSessionStateDispatcher() }

    /**
     * Posts a foreground start event for [session] unless its start time is unset.
     *
     * @param session the session to post the event for
     */
    private fun postForegroundStart(session: IBGInMemorySession) {
        if (session.startTime.isUnset()) {
            return
        }
        IBGCoreEventPublisher.post(
            IBGSessionMapper.getAsForegroundStartEvent(session)
        )
    }

    /**
     * Updates the start time of a deferred session with the event timestamp.
     *
     * @param event session start event
     * @return updated session, or the same session if the event isn't deferred
     */
    private fun IBGInMemorySession.applySessionState(
        event: BackgroundSessionEvent
    ): IBGInMemorySession {
        if (event.isDeferred.not()) {
            return this
        }
        return copy(
            startTime = startTime.update(
                microTimeStamp = event.timestamp,
                monotonicTimeStamp = -1L
            )
        )
    }

    private fun postSessionUpdate(session: Session) {
        eventDispatcher.setState(
            SessionState.ActiveSessionState(
                IBGSessionMapper.toCoreSession(session)
            )
        )
    }

    private fun updateRatingDetection(event: RatingDialogEvent) {
        if (getSessionConfig().isEnabled && getConfigs().isEnabled) {
            sessionCacheManager.updateRatingDialogDetection(event.isShown, getCurrentSessionId())
        }
    }

    private fun onSessionPaused(event: SessionPauseEvent) {
        val seed = (u44au44a.ח() xor 0xffff98e6.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed.toInt() xor index))
            index++
        }
        logDebug(String(codePoints, 0, index))
        endSession(event)
    }

    private fun logDebug(message: String) {
        InstabugSDKLogger.d(
            u3c2_.Й(
                "",
                (u3c2u44a.ח() xor 0xffff8118.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffff900b.toInt()).toShort()
            ),
            message
        )
    }

    private val sessionCacheManager by lazy { SessionServiceLocator.getSessionCacheManager() }
    private val featuresFlagsCacheManager by lazy { SessionServiceLocator.getFeatureFlagsCacheManager() }

    private val sessionProvider by lazy { SessionServiceLocator.getSessionProvider() }

    @Volatile
    private var currentSessionId: String? = null

    @Volatile
    private var currentSession: IBGInMemorySession? = null

    private var lastSession: IBGInMemorySession? = null

    private val executor by lazy { SessionServiceLocator.getSessionExecutor() }

    @Volatile
    private var featuresSyncTask: ScheduledFuture<*>? = null

    private val sessionStore by lazy { SessionServiceLocator.getSessionStore() }
    private val sessionConfigurations by lazy { SessionServiceLocator.getSessionConfigurations() }

    private fun setCurrentSession(session: IBGInMemorySession?) {
        currentSession = session
        if (session != null) {
            lastSession = session
        }
    }

    private fun startSession(event: BackgroundSessionEvent) {

        if (SessionLifecycleController.isSessionStateActive() && event.isUserInitiated.not()) {
            return
        }
        if (getSessionConfig().isEnabled.not()) {
            return
        }
        var instabugState = InstabugStateProvider.getInstance().getState()
        if (instabugState == InstabugState.BUILDING) {
            return
        }

        // Open a new session / resume the previous one
        restoreSessionDurations()
        val hasCurrentSession = currentSession != null
        if (hasCurrentSession) {
            resumeSession(event)
        } else {
            createSession(event)
        }
        scheduleFeaturesSync()
    }

    private fun handleSessionEvent(event: SessionEvent) {
        val seed = (u3c2u44a.ח() xor 0xfffffc03.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(seed + seed + index + decoder.___18(codePoint))
            index++
        }
        val eventName = String(codePoints, 0, index) + event
        try {
            logEvent(event = event)
            processEvent(event)
        } catch (throwable: Throwable) {
            val message = eventName.constructErrorMessage(
                throwable
            )
            InstabugCore.reportError(
                throwable,
                message
            )
            val tagSeed = (u3c2u44a.ח() xor 0xffffc5d0.toInt()).toShort()
            val tagCodePoints = IntArray("".length)
            val tagCursor = u44f("")
            var tagIndex = 0
            while (tagCursor.亲()) {
                val codePoint = tagCursor.___21()
                val decoder = u13a0.ח(codePoint)
                tagCodePoints[tagIndex] = decoder.п(
                    decoder.___18(codePoint) -
                        (ue14u44a.ח[tagIndex % ue14u44a.ח.size] xor (tagSeed + tagIndex))
                )
                tagIndex++
            }
            InstabugSDKLogger.e(
                String(tagCodePoints, 0, tagIndex),
                message,
                throwable
            )
        }
    }

    private fun resumeSession(event: BackgroundSessionEvent) {
        val timestamp = event.timestamp
        val shouldDefer = sessionProvider.isActive().not() || event.isDeferred
        val currentSession = currentSession
        val updatedSession = currentSession
            ?.takeIf { it.startTime.isUnset() && shouldDefer }
            ?.let {
                it.copy(
                    startTime = it.startTime.update(
                        microTimeStamp = timestamp
                    )
                )
            }
            ?: return
        setCurrentSession(updatedSession)
        postForegroundStart(updatedSession)
        sessionCacheManager.queryLastSession()?.let {
            it.withStartTime(
                startTime = updatedSession.startTime
            )
        }?.let { sessionCacheManager.insertOrUpdate(it) }
    }

    private fun endSession(event: SessionEvent) {
        currentSession?.let {
            if (
                currentSession != null
                && shouldEndSession(event = event)
            ) {
                setCurrentSession(null)
                publishSessionReset()
                sessionStore.onSessionEnded(event.timestamp)
                sessionCacheManager.queryLastSession()?.let {
                    it.withEvent(
                        event = event
                    )
                }?.let {
                    val sessionRowId = sessionCacheManager.insertOrUpdate(it)

                    // resetting the rating dialog detector
                    SessionServiceLocator.getRatingDialogDetector().reset()
                    saveFeaturesFlagsAsync(sessionRowId)
                    clearCurrentSessionId()
                    return
                }
                val seed = (u4eb0u44a.ח() xor 0xfae).toShort()
                val mask = (u4eb0u44a.ח() xor 0x7549).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(seed + index + decoder.___18(codePoint) - mask)
                    index++
                }
                logDebug(String(codePoints, 0, index))
            }
        }
    }

    private fun getSessionConfig() = sessionConfigurations

    private fun processEvent(event: SessionEvent) {
        synchronized(lock = this) {
            when (event) {
                is BackgroundSessionEvent -> this.startSession(event)
                is SessionPauseEvent -> this.onSessionPaused(event)
                is ForegroundSessionEvent -> this.endSession(event)
                is RatingDialogEvent -> this.updateRatingDetection(event)
            }
        }
    }

    private fun logEvent(event: SessionEvent) {
        logDebug(
            ue14u44a.ъ("", (u4eae.ח() xor 0x297f).toShort()) + event +
                u13a5_.亮("", (u909u5d7.ח() xor 0x6581).toShort()) + event.timestamp
        )
    }

    private fun getEditor() = getPreferences()?.edit()

    private fun shouldEndSession(event: SessionEvent): Boolean {
        when (event is ForegroundSessionEvent && event.isUserInitiated) {
            true -> Instabug.getApplicationContext()?.let {
                return ServiceUtils.hasForegroundServiceRunning(it)
            }

            false -> return true
        }
        return false
    }

    private fun getConfigs() = SessionServiceLocator.getSessionFeatureConfigs()

    private fun getPreferences() = SessionServiceLocator.getSharedPreferences()

    private fun createSession(event: BackgroundSessionEvent): Session {
        val session = IBGInMemorySession.create(event).applySessionState(event)
        setCurrentSession(session)
        postForegroundStart(session)
        currentSessionId = session.id
        val storedSession = Session.create(session)
        postSessionUpdate(storedSession)
        saveFeaturesFlagsAsync(sessionCacheManager.insertOrUpdate(storedSession))
        return storedSession
    }

    private fun scheduleFeaturesSync() {
        val isSyncNeeded =
            featuresSyncTask == null && getSessionConfig().isEnabled && getSessionConfig().isPeriodic
        if (isSyncNeeded) {
            featuresSyncTask = PoolProvider.postDelayedTaskAtFixedDelay(
                getSessionConfig().delay,
                getSessionConfig().delay
            ) {
                onSyncTick()
            }
        }
    }

    private fun onSyncTick() {
        executor.execute {
            storeSessionDuration()
        }
    }

    private fun clearCurrentSessionId() {
        try {
            featuresSyncTask?.cancel(true)
            featuresSyncTask = null
            getEditor()?.remove(getCurrentSessionId())?.apply()
        } catch (throwable: Throwable) {
            val seed = (u44au44a.ח() xor 0xfffff04d.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed + seed + seed + index))
                index++
            }
            val message = String(codePoints, 0, index)
                .constructErrorMessage(throwable)

            InstabugCore.reportError(throwable, message)
            InstabugSDKLogger.e(
                u4ead_.ด(
                    "",
                    (_u5d7_4.ח() xor 0xffffad9d.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffff955c.toInt()).toShort()
                ),
                message,
                throwable
            )
        }
    }

    private fun storeSessionDuration() {
        try {
            currentSession?.let {
                val startTime = it.startTime.micros()
                val duration = TimeUtils.currentTimeStampMicroSeconds() - startTime
                if (duration < 0) {
                    return
                }
                getEditor()?.putLong(it.id, duration)?.apply()
            }
        } catch (throwable: Throwable) {
            val seed = (u44au44a.ח() xor 0xffff8efd.toInt()).toShort()
            val mask = (u44au44a.ח() xor 0xffff87a3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed + index) - mask)
                index++
            }
            val message = String(codePoints, 0, index).constructErrorMessage(
                throwable
            )

            InstabugCore.reportError(throwable, message)
            InstabugSDKLogger.e(
                u13a5_.ל("", (u3c2u44a.ח() xor 0xffff8071.toInt()).toShort()),
                message,
                throwable
            )
        }
    }

    private fun restoreSessionDurations() {
        try {
            if (currentSession == null) {
                val entries = getPreferences()?.all
                    ?.filterValues { it != null && it is Long }
                    ?.entries
                    ?.map { it.key to it.value as Long }
                entries?.forEach { (sessionId, durationMillis) ->
                    sessionCacheManager.updateSessionDuration(sessionId, durationMillis)
                }
            }
            getEditor()?.clear()?.apply()
        } catch (throwable: Throwable) {
            val message = null.constructErrorMessage(throwable)

            InstabugCore.reportError(throwable, message)
            InstabugSDKLogger.e(
                u13a0_.к(
                    "",
                    (___7.ח() xor 0xfffff7a5.toInt()).toShort(),
                    (___7.ח() xor 0xffffeb56.toInt()).toShort()
                ),
                message,
                throwable
            )
        }
    }

    fun getCurrentSessionId(): String? {
        when {
            currentSession == null
                    && !getSessionConfig().isEnabled -> return null

            else -> return currentSessionId
        }
    }

    fun getLastSession(): IBGInMemorySession? {
        when {
            currentSession == null
                    && !getSessionConfig().isEnabled -> return null

            else -> return lastSession
        }
    }
}
