package com.okta.wolfssl.server

import com.okta.devices.api.log.DeviceLog
import com.okta.wolfssl.server.io.IORecvCallback
import com.okta.wolfssl.server.io.IORecvCtx
import com.okta.wolfssl.server.io.IOSendCallback
import com.okta.wolfssl.server.io.IOSendCtx
import com.okta.wolfssl.server.log.Log
import com.okta.wolfssl.server.signature.RsaPssSignCallback
import com.okta.wolfssl.server.signature.RsaSignCallback
import com.okta.wolfssl.server.signature.RsaSignCtx
import com.okta.wolfssl.server.signature.WolfSslHandshakeProvider
import com.wolfssl.WolfSSL
import com.wolfssl.WolfSSLContext
import com.wolfssl.WolfSSLException
import com.wolfssl.WolfSSLSession
import java.io.DataInputStream
import java.io.DataOutputStream
import java.lang.reflect.InvocationTargetException
import java.net.Socket
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.integrity.___8
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * A WolfSSL Server Module which allows for a server socket to be handled and data from a client read and written.
 *
 * The server module requires a [handshakeProvider] impl which provides the TLS assets to complete the
 * handshake on connection. An asset for RSA is required, Signing callbacks to perform cryptographic operations are required.
 *
 * To handle server requests, [handleRequest] is used and must be called with an incoming [Socket].
 * [listener] is used to handle any data which needs to be passed back to the invoker. It is also up to
 * the invoker to respond to a server socket and pass in the incoming connection into [handleRequest].
 */
class WolfSslServerModule private constructor(
    private val listener: WolfSslConnectionListener,
    private val handshakeProvider: WolfSslHandshakeProvider,
    inputBufferSize: Int,
    log: DeviceLog,
    private val useTls13: Boolean
) {

    private val tls12Ctx: WolfSSLContext = WolfSSLContext(WolfSSL.TLSv1_2_ServerMethod())
    private val tls13Ctx: WolfSSLContext = WolfSSLContext(WolfSSL.TLSv1_3_ServerMethod())

    private val inputBuffer: ByteArray = ByteArray(inputBufferSize)

    init {
        Log.setCustomLogger(log)
        listOf(tls12Ctx, tls13Ctx).forEach {
            val encodedRsaPrivateKey = handshakeProvider.getEncodedRsaPrivateKey()
            it.usePrivateKeyBuffer(
                encodedRsaPrivateKey,
                encodedRsaPrivateKey.size.toLong(),
                WolfSSL.SSL_FILETYPE_ASN1
            )
            it.setVerify(WolfSSL.SSL_VERIFY_NONE, null)
            it.setRsaSignCb(RsaSignCallback(handshakeProvider))
            it.setRsaPssSignCb(RsaPssSignCallback(handshakeProvider))
            it.setRsaSignCheckCb(Companion::rsaSignCheckCallback)
            it.setRsaPssSignCheckCb(Companion::rsaPssSignCheckCallback)
            it.setIORecv(IORecvCallback)
            it.setIOSend(IOSendCallback)
        }
    }


    /**
     * Handles server side requests. This method will suspend until either an error has occurred or the connection is terminated.
     * data received is passed to the [listener] for handling.
     */
    suspend fun handleRequest(
        socket: Socket,
        coroutineContext: CoroutineContext = Dispatchers.IO
    ) {
        withContext(coroutineContext) {

            val inputStream = DataInputStream(socket.getInputStream())
            val outputStream = DataOutputStream(socket.getOutputStream())

            val clientHello = getClientHello(inputStream)

            // use the sni from the client hello
            val domain = getSniFrom(tls12Ctx, clientHello).decodeToString()

            // define ctx
            val sslCtx = if (!useTls13) {
                tls12Ctx
            } else {
                if (handshakeProvider.useTls13ForDomain(domain)) {
                    tls13Ctx
                } else {
                    tls12Ctx
                }
            }

            // define expected certificate
            val pemCert = handshakeProvider.getCertificateForDomain(domain)

            if (pemCert.isBlank()) {
                throw WolfSSLException(
                    u90a_.अ("", (u909u5d7.ח() xor 0x4f91).toShort()) + domain
                )
            }

            val pemCertBytes = pemCert.toByteArray()
            val res = sslCtx.useCertificateChainBufferFormat(
                pemCertBytes,
                pemCertBytes.size.toLong(),
                WolfSSL.SSL_FILETYPE_PEM
            )
            if (res != WolfSSL.SSL_SUCCESS) {
                throw WolfSSLException(
                    ___8.ρ(
                        "",
                        (u4eb0u44a.ח() xor 0x590d).toShort(),
                        (u4eb0u44a.ח() xor 0x65f6).toShort()
                    ) + domain
                            + u3c2_.亰("", (u909u5d7.ח() xor 0x7659).toShort()) + res
                )
            }

            val ssl = WolfSSLSession(sslCtx)

            ssl.setIOReadCtx(
                IORecvCtx(
                    inputStream,
                    ByteBuffer.wrap(clientHello)
                )
            )
            ssl.setIOWriteCtx(IOSendCtx(outputStream))
            ssl.setRsaSignCtx(RsaSignCtx(domain))

            var ret: Int
            var err: Int
            do {
                ret = ssl.accept()
                err = ssl.getError(ret)
            } while (ret != WolfSSL.SSL_SUCCESS && (err == WolfSSL.SSL_ERROR_WANT_READ || err == WolfSSL.SSL_ERROR_WANT_WRITE))

            if (ret != WolfSSL.SSL_SUCCESS) {
                val errorString = WolfSSL.getErrorString(err)
                throw WolfSSLException(
                    u13a0_.к(
                        "",
                        (u44au44a.ח() xor 0xffffcf0b.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffffbce9.toInt()).toShort()
                    )
                            + err
                            + run {
                                val key = (u909u5d7.ח() xor 0x439f).toShort()
                                val codes = IntArray("".length)
                                val cursor = u44f("")
                                var count = 0
                                while (cursor.亲()) {
                                    val ch = cursor.___21()
                                    val codec = u13a0.ח(ch)
                                    codes[count] = codec.п(codec.___18(ch) - (key + count))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            + errorString
                )
            }

            var request: ByteArray = read(ssl)
            var requestSoFar = ByteArray(0)

            while (request.isNotEmpty()) {
                requestSoFar = requestSoFar.plus(request)

                val c = Class.forName(u13a5_.ל("", (u4eae.ח() xor 0x181a).toShort()))
                val method = c.getDeclaredMethod(
                    run {
                        val key = (u44au44a.ח() xor 0xffffd16b.toInt()).toShort()
                        val step = (u44au44a.ח() xor 0xfffffd4b.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var count = 0
                        while (cursor.亲()) {
                            val ch = cursor.___21()
                            val codec = u13a0.ח(ch)
                            codes[count] = codec.п(codec.___18(ch) - ((count * step) xor key.toInt()))
                            count++
                        }
                        String(codes, 0, count)
                    },
                    ByteArray::class.java,
                    Int::class.java
                )

                // The accumulated bytes are turned into the message through a reflectively looked-up static method.
                val decoded = try {
                    method.isAccessible = true
                    method.invoke(
                        null,
                        requestSoFar,
                        0
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as String

                val response = listener.onMessageReceived(decoded)

                if (response != u4e4b_.ต(
                        "",
                        (u3c2u44a.ח() xor 0xfffffafe.toInt()).toShort(),
                        (u3c2u44a.ח() xor 0xffffce20.toInt()).toShort()
                    )
                ) {
                    write(ssl, response ?: "")
                    requestSoFar = byteArrayOf()
                }
                request = read(ssl)
            }

            shutdown(ssl)
        }
    }


    private fun getClientHello(ins: DataInputStream): ByteArray {
        val size = ins.read(inputBuffer)
        return if (size > 0) {
            inputBuffer.take(size).toByteArray()
        } else {
            byteArrayOf()
        }
    }

    private fun getSniFrom(ctx: WolfSSLContext, clientHello: ByteArray): ByteArray {
        val sniLen =
            ctx.getSniFromBuffer(clientHello, 0.toByte(), inputBuffer)
        return inputBuffer.take(sniLen).toByteArray()
    }

    @Throws(WolfSSLException::class)
    private fun read(ssl: WolfSSLSession): ByteArray {
        val recvCtx = ssl.ioReadCtx as IORecvCtx
        var err = 0
        var ret: Int
        do {
            ret = ssl.read(inputBuffer, inputBuffer.size)
            err = ssl.getError(0)
        } while (ret < 0 && (err == WolfSSL.SSL_ERROR_WANT_READ || err == WolfSSL.SSL_ERROR_WANT_WRITE))

        if (ret == 0 && (err == WolfSSL.SSL_ERROR_ZERO_RETURN || recvCtx.socketClosed)) {
            return "".toByteArray()
        } else if (err == WOLFSSL_SOCKET_ERROR && recvCtx.socketClosed) {
            return "".toByteArray()

        } else if (ret > 0) {
            return inputBuffer.take(ret).toByteArray()
        } else {
            val errorString = WolfSSL.getErrorString(err)
            throw WolfSSLException(
                run {
                    val key = (u909u5d7.ח() xor 0x6927).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var count = 0
                    while (cursor.亲()) {
                        val ch = cursor.___21()
                        val codec = u13a0.ח(ch)
                        codes[count] = codec.п(key + key + count + codec.___18(ch))
                        count++
                    }
                    String(codes, 0, count)
                }
                        + ret
                        + run {
                            val key = (u3c2u44a.ח() xor 0xffffc0d1.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var count = 0
                            while (cursor.亲()) {
                                val ch = cursor.___21()
                                val codec = u13a0.ח(ch)
                                codes[count] = codec.п(
                                    codec.___18(ch) - (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + count))
                                )
                                count++
                            }
                            String(codes, 0, count)
                        }
                        + err
                        + run {
                            val key = (u3c2u44a.ח() xor 0xfffff52d.toInt()).toShort()
                            val shift = (u3c2u44a.ח() xor 0xffff9da6.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var count = 0
                            while (cursor.亲()) {
                                val ch = cursor.___21()
                                val codec = u13a0.ח(ch)
                                codes[count] = codec.п(key + count + codec.___18(ch) - shift)
                                count++
                            }
                            String(codes, 0, count)
                        }
                        + errorString
            )
        }
    }

    private fun shutdown(ssl: WolfSSLSession) {
        var ret: Int
        var err: Int
        do {
            ret = ssl.shutdownSSL()
            err = ssl.getError(ret)
        } while (ret != WolfSSL.SSL_SUCCESS && (err == WolfSSL.SSL_ERROR_WANT_READ || err == WolfSSL.SSL_ERROR_WANT_WRITE))
        ssl.freeSSL()
    }

    private fun write(ssl: WolfSSLSession, message: String) {
        val b = message.toByteArray()
        var ret: Int
        var err: Int

        do {
            ret = ssl.write(b, b.size)
            err = ssl.getError(0)
        } while (ret < 0 && (err == WolfSSL.SSL_ERROR_WANT_READ || err == WolfSSL.SSL_ERROR_WANT_WRITE))

        if (ret != b.size) {
            val errorString = WolfSSL.getErrorString(err)
            throw WolfSSLException(
                run {
                    val key = (u3c2u44a.ח() xor 0xffffc725.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var count = 0
                    while (cursor.亲()) {
                        val ch = cursor.___21()
                        val codec = u13a0.ח(ch)
                        val base = codec.___18(ch)
                        codes[count] = codec.п(
                            (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + key + count)) + base
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                        + ret
                        + run {
                            val key = (u4eb0u44a.ח() xor 0x77df).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var count = 0
                            while (cursor.亲()) {
                                val ch = cursor.___21()
                                val codec = u13a0.ח(ch)
                                codes[count] = codec.п(codec.___18(ch) - (key + key + key + count))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        + b.size
                        + run {
                            val key = (u909u5d7.ח() xor 0xee9).toShort()
                            val shift = (u909u5d7.ח() xor 0x4af4).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var count = 0
                            while (cursor.亲()) {
                                val ch = cursor.___21()
                                val codec = u13a0.ח(ch)
                                codes[count] = codec.п(codec.___18(ch) - (key + count) + shift)
                                count++
                            }
                            String(codes, 0, count)
                        }
                        + err
                        + run {
                            val key = (u4eb0u44a.ח() xor 0x1d22).toShort()
                            val shift = (u4eb0u44a.ח() xor 0x72b5).toShort()
                            val codes = IntArray("".length)
                            val cursor = u44f("")
                            var count = 0
                            while (cursor.亲()) {
                                val ch = cursor.___21()
                                val codec = u13a0.ח(ch)
                                codes[count] = codec.п(codec.___18(ch) - (key + count) - shift)
                                count++
                            }
                            String(codes, 0, count)
                        }
                        + errorString
            )
        }
    }

    companion object {

        private const val WOLFSSL_SOCKET_ERROR = -308

        private const val DEFAULT_INPUT_BUFFER_SIZE = 16384

        private fun rsaSignCheckCallback(
            ssl: WolfSSLSession?,
            sig: ByteBuffer?,
            sigSz: Long,
            out: ByteBuffer?,
            outSz: Long,
            keyDer: ByteBuffer?,
            keySz: Long,
            ctx: Any?
        ): Int {
            return 0
        }

        private fun rsaPssSignCheckCallback(
            ssl: WolfSSLSession?,
            sig: ByteBuffer?,
            sigSz: Long,
            out: ByteBuffer?,
            outSz: Long,
            hash: Int,
            mgf: Int,
            keyDer: ByteBuffer?,
            keySz: Long,
            ctx: Any?
        ): Int {
            return 0
        }

        fun create(
            listener: WolfSslConnectionListener,
            handshakeProvider: WolfSslHandshakeProvider,
            inputBufferSize: Int = DEFAULT_INPUT_BUFFER_SIZE,
            log: DeviceLog = object : DeviceLog {},
            useTls13: Boolean = false
        ): WolfSslServerModule {
            synchronized(this) {
                return WolfSslServerModule(
                    listener,
                    handshakeProvider,
                    inputBufferSize,
                    log,
                    useTls13
                )
            }
        }
    }
}
