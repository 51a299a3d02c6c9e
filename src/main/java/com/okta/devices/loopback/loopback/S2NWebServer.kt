package com.okta.devices.loopback.loopback

import android.os.Bundle
import app.reflect.CharMapper
import app.reflect.CryptoHelper
import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.LongTable
import app.reflect.MersenneRandom
import app.reflect.PairDecoder
import app.reflect.Prng
import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.ReflectUtil
import app.reflect.SecureUtils
import app.reflect.SeedSource
import app.reflect.StringCodec
import app.reflect.TextCursor
import com.okta.devices.binding.DeviceChallengeEvent
import com.okta.devices.binding.IBindingManager
import com.okta.devices.data.repository.MethodType
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.loopback.LoopbackBinding
import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.networking.HttpsRequestHandler
import com.okta.devices.loopback.loopback.networking.RateLimiter
import com.okta.devices.loopback.loopback.networking.ServerThread
import com.okta.devices.loopback.loopback.networking.TIME_WINDOW
import com.okta.mobile.android.s2nlib.AndroidS2NModule
import com.okta.mobile.android.s2nlib.glue.ConnectionListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads

// Log tags, messages and bundle keys are stored encoded and decoded code point by code point at runtime.
object S2NWebServer {
    private val TAG = ProtocolUtils.decodeText("", (RandomSource2.nextInt() xor 0x7EC2).toShort(), (RandomSource2.nextInt() xor 0x1D3F).toShort())
    private var manager: IBindingManager? = null
    private val connectionListener: ConnectionListener = HttpsRequestHandler { nonce: String, originUrl: String, signedNone: String? ->
        val log = com.okta.devices.loopback.log.Log
        val nonceTagShift = (LongTable.initCursor() xor 0x379F).toShort()
        val nonceTagOffset = (LongTable.initCursor() xor 0x47F).toShort()
        val nonceTagCodes = IntArray("".length)
        val nonceTagCursor = TextCursor("")
        var nonceTagLength = 0
        while (nonceTagCursor.hasMore()) {
            val code = nonceTagCursor.nextCode()
            val mapper = CharMapper.of(code)
            nonceTagCodes[nonceTagLength] = mapper.fromCode(mapper.toCode(code) - (nonceTagShift + nonceTagLength) + nonceTagOffset)
            nonceTagLength++
        }
        log.d(String(nonceTagCodes, 0, nonceTagLength), ReflectUtil.decodeString("", (LongTable.initCursor() xor 0x7E1E).toShort()) + nonce)

        val originTag = SecureUtils.decodeLabel("", (LongTable.initCursor() xor 0x76E1).toShort())
        val originShift = (Prng.nextSeedInt() xor 0x542A).toShort()
        val originCodes = IntArray("".length)
        val originCursor = TextCursor("")
        var originLength = 0
        while (originCursor.hasMore()) {
            val code = originCursor.nextCode()
            val mapper = CharMapper.of(code)
            originCodes[originLength] = mapper.fromCode(mapper.toCode(code) - (originShift + originShift + originShift + originLength))
            originLength++
        }
        log.d(originTag, "${String(originCodes, 0, originLength)}$originUrl")

        val signedTagShift = (Prng.nextSeedInt() xor 0x58EA).toShort()
        val signedTagCodes = IntArray("".length)
        val signedTagCursor = TextCursor("")
        var signedTagLength = 0
        while (signedTagCursor.hasMore()) {
            val code = signedTagCursor.nextCode()
            val mapper = CharMapper.of(code)
            signedTagCodes[signedTagLength] = mapper.fromCode(signedTagShift + signedTagShift + signedTagLength + mapper.toCode(code))
            signedTagLength++
        }
        val signedTag = String(signedTagCodes, 0, signedTagLength)
        val signedShift = (RandomSource.seedValue() xor 0xFFFFB37F.toInt()).toShort()
        val signedCodes = IntArray("".length)
        val signedCursor = TextCursor("")
        var signedLength = 0
        while (signedCursor.hasMore()) {
            val code = signedCursor.nextCode()
            val mapper = CharMapper.of(code)
            signedCodes[signedLength] = mapper.fromCode(signedShift + signedLength + mapper.toCode(code))
            signedLength++
        }
        log.d(signedTag, "${String(signedCodes, 0, signedLength)}$signedNone")

        manager?.onDeviceChallengeEvent(DeviceChallengeEvent(nonce, originUrl, MethodType.SIGNED_NONCE, LoopbackBinding.bindingId, signedNone))
    }

    private val module = AndroidS2NModule(connectionListener)
    private val isServerRunning = AtomicBoolean(false)
    private val lock = Object()
    private var serverThread: ServerThread? = null
    private val rateLimiter = RateLimiter()
    private const val MAX_WAIT_TIME_SERVER_MILLISECONDS = 2000

    @JvmOverloads
    fun setRateLimitingSettings(timeWindowInMillis: Long = TIME_WINDOW, maximumRequestsCount: Int = 100, minimumDelayBetweenRequests: Long = 50L): RateLimiter {
        rateLimiter.timeWindowInMillis = timeWindowInMillis
        rateLimiter.maximumRequestsCount = maximumRequestsCount
        rateLimiter.minimumDelayBetweenRequests = minimumDelayBetweenRequests
        return rateLimiter
    }

    val port: Int
        get() = serverThread?.port ?: -1

    val isRunning: Boolean
        get() {
            return serverThread?.state != Thread.State.TERMINATED && isServerRunning.get()
        }

    init {
        AndroidS2NModule.initialize(Log)
        val fipsTagShift = (Entropy.next() xor 0x1A6C).toShort()
        val fipsTagCodes = IntArray("".length)
        val fipsTagCursor = TextCursor("")
        var fipsTagLength = 0
        while (fipsTagCursor.hasMore()) {
            val code = fipsTagCursor.nextCode()
            val mapper = CharMapper.of(code)
            fipsTagCodes[fipsTagLength] = mapper.fromCode(mapper.toCode(code) - (fipsTagShift + fipsTagLength))
            fipsTagLength++
        }
        val fipsTag = String(fipsTagCodes, 0, fipsTagLength)
        val fipsEnabled = module.isFipsEnabled
        val fipsShift = (SeedSource.nextSeed() xor 0xFFFFDE9A.toInt()).toShort()
        val fipsCodes = IntArray("".length)
        val fipsCursor = TextCursor("")
        var fipsLength = 0
        while (fipsCursor.hasMore()) {
            val code = fipsCursor.nextCode()
            val mapper = CharMapper.of(code)
            fipsCodes[fipsLength] = mapper.fromCode(mapper.toCode(code) - (fipsShift.toInt() xor fipsLength))
            fipsLength++
        }
        Log.i(fipsTag, "${String(fipsCodes, 0, fipsLength)}$fipsEnabled")
    }

    fun registerForDeviceChallenge(manager: IBindingManager) {
        this.manager = manager
    }

    @Throws(Exception::class)
    fun start() {
        if (isServerRunning.get()) {
            return
        }
        val newServerThread = ServerThread(module, rateLimiter)
        newServerThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread: Thread, throwable: Throwable ->
            val bundle = Bundle()
            val idKeyShift = (LongTable.initCursor() xor 0x6A1C).toShort()
            val idKeyStep = (LongTable.initCursor() xor 0x4FE1).toShort()
            val idKeyCodes = IntArray("".length)
            val idKeyCursor = TextCursor("")
            var idKeyLength = 0
            while (idKeyCursor.hasMore()) {
                val code = idKeyCursor.nextCode()
                val mapper = CharMapper.of(code)
                idKeyCodes[idKeyLength] = mapper.fromCode(((idKeyLength * idKeyStep) xor idKeyShift.toInt()) + mapper.toCode(code))
                idKeyLength++
            }
            bundle.putString(String(idKeyCodes, 0, idKeyLength), LoopbackBinding.bindingId)
            val errorKeyShift = (MersenneRandom.nextInt() xor 0xFFFF885D.toInt()).toShort()
            val errorKeyStep = (MersenneRandom.nextInt() xor 0xFFFFFB1D.toInt()).toShort()
            val errorKeyCodes = IntArray("".length)
            val errorKeyCursor = TextCursor("")
            var errorKeyLength = 0
            while (errorKeyCursor.hasMore()) {
                val code = errorKeyCursor.nextCode()
                val mapper = CharMapper.of(code)
                val mapped = mapper.toCode(code)
                val keys = KeyTable.KEYS
                errorKeyCodes[errorKeyLength] = mapper.fromCode((keys[errorKeyLength % keys.size].toInt() xor (errorKeyShift + errorKeyShift + errorKeyLength * errorKeyStep)) + mapped)
                errorKeyLength++
            }
            val errorKey = String(errorKeyCodes, 0, errorKeyLength)
            bundle.putString(errorKey, throwable.stackTraceToString())
            manager?.notifyStateChanged(AuthenticatorState.LOOPBACK_STOPPED, bundle)
            if (thread.id == newServerThread.id) {
                isServerRunning.set(false)
                synchronized(lock) {
                    newServerThread.stopServer()
                    lock.notifyAll()
                }
                val errorTagShift = (RandomSource.seedValue() xor 0xFFFFC467.toInt()).toShort()
                val errorTagCodes = IntArray("".length)
                val errorTagCursor = TextCursor("")
                var errorTagLength = 0
                while (errorTagCursor.hasMore()) {
                    val code = errorTagCursor.nextCode()
                    val mapper = CharMapper.of(code)
                    errorTagCodes[errorTagLength] = mapper.fromCode(errorTagShift + errorTagShift + errorTagShift + errorTagLength + mapper.toCode(code))
                    errorTagLength++
                }
                com.okta.devices.loopback.log.Log.e(String(errorTagCodes, 0, errorTagLength), CryptoHelper.decodeKeyed("", (LongTable.initCursor() xor 0x6E90).toShort(), (LongTable.initCursor() xor 0x6FF).toShort()), throwable)
            }
        }
        serverThread = newServerThread
        synchronized(lock) {
            serverThread?.let {
                if (isServerRunning.compareAndSet(false, true)) {
                    it.start()
                    lock.wait(MAX_WAIT_TIME_SERVER_MILLISECONDS.toLong())
                    val startTagShift = (MersenneRandom.nextInt() xor 0xFFFFA6FE.toInt()).toShort()
                    val startTagOffset = (MersenneRandom.nextInt() xor 0xFFFFA033.toInt()).toShort()
                    val startTagCodes = IntArray("".length)
                    val startTagCursor = TextCursor("")
                    var startTagLength = 0
                    while (startTagCursor.hasMore()) {
                        val code = startTagCursor.nextCode()
                        val mapper = CharMapper.of(code)
                        startTagCodes[startTagLength] = mapper.fromCode(startTagShift + startTagLength + mapper.toCode(code) + startTagOffset)
                        startTagLength++
                    }
                    val startTag = String(startTagCodes, 0, startTagLength)
                    val startedShift = (SeedSource.nextSeed() xor 0xFFFF895C.toInt()).toShort()
                    val startedCodes = IntArray("".length)
                    val startedCursor = TextCursor("")
                    var startedLength = 0
                    while (startedCursor.hasMore()) {
                        val code = startedCursor.nextCode()
                        val mapper = CharMapper.of(code)
                        startedCodes[startedLength] = mapper.fromCode(mapper.toCode(code) - (startedShift + startedLength))
                        startedLength++
                    }
                    com.okta.devices.loopback.log.Log.i(startTag, String(startedCodes, 0, startedLength))
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun stop() {
        synchronized(lock) {
            if (isServerRunning.compareAndSet(true, false)) {
                manager?.notifyStateChanged(
                    AuthenticatorState.LOOPBACK_STOPPED,
                    Bundle().apply {
                        putString(StringCodec.unmask("", (Prng.nextSeedInt() xor 0x121C).toShort()), LoopbackBinding.bindingId)
                    }
                )
                module.uninitialize()
                serverThread?.stopServer()
                lock.wait(MAX_WAIT_TIME_SERVER_MILLISECONDS.toLong())
                Log.i(StringCodec.decode("", (RandomSource.seedValue() xor 0xFFFF89F4.toInt()).toShort()), PairDecoder.decode("", (RandomSource.seedValue() xor 0xFFFF8D56.toInt()).toShort(), (RandomSource.seedValue() xor 0xFFFFD82F.toInt()).toShort()))
            }
            rateLimiter.reset()
        }
    }

    fun unregisterForDeviceChallenge() {
        manager = null
    }
}
