package com.okta.devices.loopback.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.model.LoopbackError
import com.okta.devices.loopback.model.LoopbackEvent
import com.okta.devices.loopback.model.LoopbackState
import com.okta.devices.loopback.model.ServiceContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.NoiseSource
import app.integrity.PairKeyDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeedSource
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

class LoopbackService : Service() {
    internal var localDomain = ""

    // Logging tag.
    private val tag = StringDecoder.decode("", (IntSource.value() xor 0x387).toShort(), (IntSource.value() xor 0x16b4).toShort())

    // Scope for the web server's coroutines.
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    // Web server created on first use from [serviceContext].
    private val webServer by lazy {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            // Decodes the obfuscated error message code point by code point.
            val key = (RandomSource.value() xor 0x76c7).toShort()
            val step = (RandomSource.value() xor 0x5886).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(decoder.toValue(codePoint) - ((i * step) xor key.toInt()))
                i++
            }
            _serverState.value =
                LoopbackError.WebServer(e, String(codes, 0, i), LoopbackState.Started)
        }
        val httpConnectionExceptionHandler = CoroutineExceptionHandler { _, e ->
            _serverState.value =
                LoopbackError.HttpConnection(
                    e,
                    PairKeyDecoder.decode("", (RandomSource.value() xor 0x393).toShort(), (RandomSource.value() xor 0x5cc1).toShort()),
                    LoopbackState.Started,
                )
        }
        val eventCallback = EventCallback { serverState ->
            if (serverState == LoopbackState.Stopped) {
                stopSelf()
            } else {
                _serverState.value = serverState
            }
        }
        checkNotNull(serviceContext) {
            val key = (RandomSource.value() xor 0x5c4b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i))
                i++
            }
            String(codes, 0, i)
        }.let {
            WebServer(
                coroutineScope + coroutineExceptionHandler,
                it,
                httpConnectionExceptionHandler,
                eventCallback,
                HttpEndPointImpl(eventCallback, localDomain, defaultEndPoints + it.extraEndpoints),
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? =
        throw UnsupportedOperationException(TextDecoder.decode("", (IntSource.value() xor 0x3414).toShort()))

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentState = if (intent == null) {
            TextDecoder.decodeShifted("", (NoiseSource.value() xor 0x229a).toShort(), (NoiseSource.value() xor 0x1c37).toShort())
        } else {
            val key = (RegisterBank.value() xor 0xffffa2b0.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint))
                i++
            }
            String(codes, 0, i)
        }
        val prefix = KeyTable.decode("", (RandomSource.value() xor 0x32d3).toShort())
        val suffix = run {
            val key = (RegisterBank.value() xor 0xffffbea6.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[i % KeyTable.keys.size] xor (key + i)))
                i++
            }
            String(codes, 0, i)
        }
        Log.i(tag, "$prefix$intentState$suffix")
        serviceContext?.let { server ->
            runCatching {
                localDomain = server.loopbackServerInfo.localDomain.orEmpty()
                webServer.startLoopbackServer(server.loopbackServerInfo).onFailure { ex ->
                    _serverState.value =
                        LoopbackError.WebServer(ex, ex.message.orEmpty(), LoopbackState.Stopped)
                    stopSelf()
                }
                startForeground(server.notificationId.value, server.notification)
            }.onFailure { ex ->
                _serverState.value =
                    LoopbackError.Internal(ex, ex.message.orEmpty(), LoopbackState.Stopped)
                stopSelf()
            }
        } ?: let {
            _serverState.value =
                LoopbackError.Internal(
                    IllegalStateException(
                        TextDecoder.decodeMixed("", (RandomSource.value() xor 0x29be).toShort(), (RandomSource.value() xor 0x3c79).toShort())
                    ),
                    "",
                    LoopbackState.Stopped,
                )
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.i(tag, SingleKeyDecoder.decode("", (SeedSource.value() xor 0xfffff77a.toInt()).toShort()))
        runCatching {
            webServer.stopLoopbackServer().onSuccess {
                _serverState.value = LoopbackState.Stopped
            }.onFailure { ex ->
                _serverState.value =
                    LoopbackError.Internal(ex, ex.message.orEmpty(), LoopbackState.Stopped)
            }
        }.onFailure { ex ->
            _serverState.value =
                LoopbackError.Internal(ex, ex.message.orEmpty(), LoopbackState.Stopped)
        }
        super.onDestroy()
    }

    fun interface EventCallback {
        /**
         * Reports a [LoopbackEvent] that has happened in the loop.
         */
        fun reportEvent(event: LoopbackEvent)
    }

    companion object {
        // It is used only for service initialization and webserver configuration.
        internal var serviceContext: ServiceContext? = null
        private val _serverState =
            MutableStateFlow<LoopbackEvent>(LoopbackState.Stopped)

        // Flow of the events from the loop to the service lifecycle.
        val serverState: StateFlow<LoopbackEvent> = _serverState.asStateFlow()

        internal const val MAX_INCOME_CONNECTION_IN_QUEUE = 50

        internal const val MAX_RESPONSES = 100

        internal const val SERVER_TIMEOUT_MS = 2000L

        internal const val MINIMUM_DELAY_BETWEEN_REQUESTS = 50L

        const val CURRENT_SIW_TIMEOUT = 3000L
    }
}
