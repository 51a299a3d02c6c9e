package com.instabug.library.sessioncontroller

import com.instabug.library.CoreSessionManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

object SessionLifecycleController {
    @JvmField
    val lock = ReentrantLock(true)

    private val sessionStateStore: SessionStateStore
        get() = SessionStateStoreFactory.create()

    // With V3 sessions enabled, a callback only fires once both the legacy and the V3 event arrived
    @Volatile
    @JvmField
    var sessionStartPending = false
    @Volatile
    @JvmField
    var v3SessionStartPending = false
    @Volatile
    @JvmField
    var sessionFinishPending = false
    @Volatile
    @JvmField
    var v3SessionFinishPending = false
    @Volatile
    @JvmField
    var sessionCallback: IBGSessionLifecycleCallback? = null

    private fun logError(msg: String) {
        val key = (KeySource.nextKey() xor 0x520d).toShort()
        val step = (KeySource.nextKey() xor 0xd42).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[i] = decoder.encode(decoder.decode(codePoint) - (i * step xor key.toInt()))
            i++
        }
        InstabugSDKLogger.e(String(codePoints, 0, i), msg)
    }

    @JvmStatic
    fun setSessionCallback(callback: IBGSessionLifecycleCallback?) {
        sessionCallback = callback
    }

    @JvmStatic
    fun onSdkEvent(event: IBGSdkCoreEvent) {
        if (!isSessionStateActive()) {
            return
        }
        lock.withLock {
            when (event) {
                IBGSdkCoreEvent.Session.SessionStarted -> onSessionStarted()
                IBGSdkCoreEvent.V3Session.V3SessionStarted -> onV3SessionStarted()
                IBGSdkCoreEvent.Session.SessionFinished -> onSessionFinished()
                IBGSdkCoreEvent.V3Session.V3SessionFinished -> onV3SessionFinished()
                else -> Unit
            }
        }
    }

    private fun onV3SessionStarted() {
        if (sessionStartPending) {
            resetStartFlags()
        } else {
            v3SessionStartPending = true
        }
    }

    private fun onSessionStarted() {
        if (isV3SessionEnabled() && !v3SessionStartPending) {
            sessionStartPending = true
        } else {
            resetStartFlags()
        }
    }

    private fun onV3SessionFinished() {
        if (sessionFinishPending) {
            resetStopFlags()
        } else {
            v3SessionFinishPending = true
        }
    }

    private fun onSessionFinished() {
        if (isV3SessionEnabled() && !v3SessionFinishPending) {
            sessionFinishPending = true
        } else {
            resetStopFlags()
        }
    }

    private fun scheduleStartCallback() {
        val callback = sessionCallback ?: return
        PoolProvider.postMainThreadTask { notifySessionStart(callback) }
    }

    private fun scheduleStopCallback() {
        val callback = sessionCallback ?: return
        PoolProvider.postMainThreadTask { notifySessionStop(callback) }
    }

    @JvmStatic
    fun notifySessionStart(callback: IBGSessionLifecycleCallback) {
        try {
            callback.onSessionStart()
        } catch (t: Throwable) {
            InstabugSDKLogger.e(
                CertUtils.decodeStringWithKeys(
                    "",
                    (KeySource.nextKey() xor 0x37bc).toShort(),
                    (KeySource.nextKey() xor 0x941).toShort()
                ),
                NameDecoder.decodeName("", (RandomSource.nextInt() xor 0xffffb7eb.toInt()).toShort()),
                t
            )
        }
    }

    @JvmStatic
    fun notifySessionStop(callback: IBGSessionLifecycleCallback) {
        try {
            callback.onSessionStop()
        } catch (t: Throwable) {
            val key = (RegisterBank.getHashSeed() xor 0xffff8b07.toInt()).toShort()
            val step = (RegisterBank.getHashSeed() xor 0xffffa980.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[i] = decoder.encode(
                    decoder.decode(codePoint) -
                        (KeyTable.keys[i % KeyTable.keys.size].toInt() xor (i * step + key))
                )
                i++
            }
            val tag = String(codePoints, 0, i)
            val messageKey = (SeedKeyProviderB.nextSeed() xor 0x7eb0).toShort()
            val messageCodePoints = IntArray("".length)
            val messageCursor = StringCursor("")
            var j = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val decoder = CharDecoder.of(codePoint)
                messageCodePoints[j] = decoder.encode(decoder.decode(codePoint) - (messageKey + j))
                j++
            }
            InstabugSDKLogger.e(tag, String(messageCodePoints, 0, j), t)
        }
    }

    @JvmStatic
    fun startSession() {
        if (!isSessionStateActive()) {
            val key = (RandomSource.nextInt() xor 0xffffb5d4.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[i] = decoder.encode((key.toInt() xor i) + decoder.decode(codePoint))
                i++
            }
            logError(String(codePoints, 0, i))
            return
        }
        if (InstabugCore.getRunningSession() != null) { // session already started
            val key = (RandomSource.nextInt() xor 0xffffd5a7.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[i] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor i))
                i++
            }
            logError(String(codePoints, 0, i))
            return
        }
        coreSessionManager.startSession(true)
        v3SessionManager.postSessionEvent(
            SessionEvent.BackgroundSessionEvent(true)
        )
    }

    private val coreSessionManager: CoreSessionManager
        get() = CoreSessionManager.getInstance()


    @JvmStatic
    fun stopSession() {
        if (!isSessionStateActive()) {
            val key = (RandomSource.nextInt() xor 0xffff9735.toInt()).toShort()
            val step = (RandomSource.nextInt() xor 0xffff87fa.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                val value = decoder.decode(codePoint)
                codePoints[i] = decoder.encode(
                    (KeyTable.keys[i % KeyTable.keys.size].toInt() xor (key + key + i * step)) + value
                )
                i++
            }
            logError(String(codePoints, 0, i))
            return
        }
        if (InstabugCore.getRunningSession() == null) { // No session started
            val key = (RandomSource3.nextInt2() xor 0xffffd3fb.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[i] = decoder.encode(key + i + decoder.decode(codePoint))
                i++
            }
            logError(String(codePoints, 0, i))
            return
        }
        coreSessionManager.stopSession()
        v3SessionManager.postSessionEvent(
            SessionEvent.SessionPauseEvent()
        )
    }

    private val v3SessionManager: SessionManager
        get() = SessionManager


    private fun resetStopFlags() {
        sessionFinishPending = false
        v3SessionFinishPending = false
        scheduleStopCallback()
    }

    private fun resetStartFlags() {
        sessionStartPending = false
        v3SessionStartPending = false
        scheduleStartCallback()
    }

    private fun isV3SessionEnabled(): Boolean {
        return InstabugCore.isV3SessionEnabled()
    }

    @JvmStatic
    fun isSessionStateActive(): Boolean {
        return sessionStateStore.isEnabled()
    }
}
