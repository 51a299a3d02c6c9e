package com.okta.devices.loopback.service

import com.okta.devices.loopback.getAltPorts
import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.model.LoopbackState
import com.okta.devices.loopback.model.ServiceContext
import com.okta.devices.loopback.service.tls.WolfSslRequestHandler
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class WebServer(
    private val scope: CoroutineScope,
    private val ctx: ServiceContext,
    private val incomingRequestExceptionHandler: CoroutineExceptionHandler,
    private val eventCallback: LoopbackService.EventCallback,
    private val httpEndPoint: HttpEndPointImpl,
    private val serverTimeoutMs: Long = 2_000,
    private val maxConnections: Int = 50,
    private val minDelayBetweenRequests: Long = 50L,
    private val maxResponses: Int = 100,
    private val responseTimeWindow: Long = TimeUnit.MINUTES.toMillis(5),
) {
    private val tag = run {
        val key = (___7.ח() xor 0xffffc9bf.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val glyph = u13a0.ח(codePoint)
            chars[count] = glyph.п(glyph.___18(codePoint) - (key + key + key + count))
            count++
        }
        String(chars, 0, count)
    }
    private var serverSocket: ServerSocket? = null
    private val semaphore = Semaphore(maxResponses)
    private val supervisorScope = CoroutineScope(SupervisorJob(scope.coroutineContext.job) + incomingRequestExceptionHandler)
    private val tlsRequestHandler = WolfSslRequestHandler(
        ctx,
        httpEndPoint,
        eventCallback,
    )

    private tailrec fun getServerSocket(
        availablePorts: List<Int>,
        host: InetAddress,
    ): Result<ServerSocket> {
        val result = runCatching {
            ServerSocket(availablePorts.first(), maxConnections, host)
        }

        return if (result.isSuccess || result.isFailure && availablePorts.size == 1) {
            result
        } else {
            getServerSocket(availablePorts.drop(1), host)
        }
    }

    private fun start(availablePorts: Set<Int>) {
        scope.launch {
            serverSocket = withTimeout(serverTimeoutMs) {
                val address = withContext(Dispatchers.IO) {
                    val host = run {
                        val key = (u44au44a.ח() xor 0xffffeb25.toInt()).toShort()
                        val offset = (u44au44a.ח() xor 0xffffb3e9.toInt()).toShort()
                        val chars = IntArray("".length)
                        val cursor = u44f("")
                        var count = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val glyph = u13a0.ח(codePoint)
                            chars[count] = glyph.п(glyph.___18(codePoint) - (key + count) - offset)
                            count++
                        }
                        String(chars, 0, count)
                    }
                    InetAddress.getByName(host) ?: error(u13a5_.ל("", (___7.ח() xor 0xffffdc43.toInt()).toShort()))
                }
                getServerSocket(availablePorts.toList(), address).getOrThrow()
            }

            val validPublicKeyChains = ctx.deviceStore.organizationInformationStore().getAll()
                .mapNotNull { it.loopbackInformation?.publicKeyChain }
                .toSet()
                .takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(ue14u44a.___13("", (u909u5d7.ח() xor 0x44fe).toShort()))

            serverSocket?.use { sc ->
                eventCallback.reportEvent(LoopbackState.Started)
                while (isActive) {
                    try {
                        val request = sc.accept() // this is a blocking call
                        //
                        // excessive thirst for attacks is stopped as delay blocks calling coroutine
                        // and it won't be able to handle new socket requests
                        //
                        delay(minDelayBetweenRequests)
                        supervisorScope.launch {
                            withTimeout(responseTimeWindow) {
                                try {
                                    semaphore.acquire()

                                    @Suppress("DEPRECATION")
                                    request.use {
                                        tlsRequestHandler.handleRequest(it, validPublicKeyChains)
                                    }
                                } finally {
                                    semaphore.release()
                                }
                            }
                        }
                    } catch (e: SocketException) {
                        if (isActive || e.message == null) {
                            throw e
                        } else if (e.message?.lowercase(Locale.ROOT)?.trim()
                                ?.contains(u90a_.अ("", (u909u5d7.ח() xor 0x41aa).toShort())) == true
                        ) {
                            Log.d(
                                tag,
                                run {
                                    val key = (_u5d7.ח() xor 0x7512).toShort()
                                    val step = (_u5d7.ח() xor 0x374e).toShort()
                                    val chars = IntArray("".length)
                                    val cursor = u44f("")
                                    var count = 0
                                    while (cursor.亲()) {
                                        val codePoint = cursor.___21()
                                        val glyph = u13a0.ח(codePoint)
                                        val base = glyph.___18(codePoint)
                                        chars[count] = glyph.п(
                                            (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + key + count * step)) + base
                                        )
                                        count++
                                    }
                                    String(chars, 0, count)
                                },
                            )
                        } else {
                            throw e
                        }
                    }
                }
                eventCallback.reportEvent(LoopbackState.Stopped)
            }
        }
    }

    /**
     * Starts the local web server.
     * @return a [Result] success or [Result] failure
     * @param loopbackServerInfo which has port info
     */
    fun startLoopbackServer(
        loopbackServerInfo: LoopbackServerInfo,
    ): Result<Unit> =
        runCatching {
            val availablePorts = mutableListOf<Int>().apply {
                if (loopbackServerInfo.ianaPort > 0) {
                    add(loopbackServerInfo.ianaPort)
                }
                addAll(loopbackServerInfo.getAltPorts())
            }.toSet()
            if (availablePorts.isNotEmpty()) {
                start(availablePorts)
            } else {
                val message = run {
                    val key = (u3c2u44a.ח() xor 0xffffbee1.toInt()).toShort()
                    val offset = (u3c2u44a.ח() xor 0xfffffe9a.toInt()).toShort()
                    val chars = IntArray("".length)
                    val cursor = u44f("")
                    var count = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        chars[count] = glyph.п(glyph.___18(codePoint) - (key + count) - offset)
                        count++
                    }
                    String(chars, 0, count)
                }
                throw IllegalArgumentException(message)
            }
        }

    /**
     * Stop the web server
     */
    fun stopLoopbackServer(): Result<Unit> =
        runCatching {
            val message = run {
                val key = (_u5d7_4.ח() xor 0xffffb6c6.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = u44f("")
                var count = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val glyph = u13a0.ח(codePoint)
                    chars[count] = glyph.п(key + key + key + count + glyph.___18(codePoint))
                    count++
                }
                String(chars, 0, count)
            }
            scope.cancel(message)
            serverSocket?.close()
            serverSocket = null
            tlsRequestHandler.cleanup()
        }
}
