package sdk.pendo.io.session

import android.text.TextUtils
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import sdk.pendo.io.SdkCore
import sdk.pendo.io.state.AppStateManager
import sdk.pendo.io.emitter.EventSource
import sdk.pendo.io.events.EventReporter
import sdk.pendo.io.events3.CaptureModeEnter
import sdk.pendo.io.events3.CaptureModeExit
import sdk.pendo.io.events3.CaptureScreenReceived
import sdk.pendo.io.events3.DebugModeEnter
import sdk.pendo.io.events3.DebugModeExit
import sdk.pendo.io.events3.ErrorEventHandler
import sdk.pendo.io.events3.FlushLogsHandler
import sdk.pendo.io.events3.PairModeUpdate
import sdk.pendo.io.events3.PreviewOnDevice
import sdk.pendo.io.events3.ResetStateHandler
import sdk.pendo.io.events3.SocketConnected
import sdk.pendo.io.events3.SocketDisconnected
import sdk.pendo.io.events3.TestModeEnter
import sdk.pendo.io.events3.TestModeExit
import sdk.pendo.io.events3.UnhandledEventLogger
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker
import sdk.pendo.io.network.interfaces.ApiClientManager
import sdk.pendo.io.events.EventName
import sdk.pendo.io.socket.ClientFactory
import sdk.pendo.io.socket.SocketClient
import sdk.pendo.io.util.AppConfig
import sdk.pendo.io.util.AppInfo
import sdk.pendo.io.util.UrlProvider
import sdk.pendo.io.views.listener.FloatingListenerButton
import app.reflect.___7
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d9u5d7
import app.reflect.u90au41f
import app.reflect.ue16

object SocketSessionManager {

    @Volatile
    var client: SocketClient? = null
    val eventListener = SocketConnected()
    val eventMonitor = SocketDisconnected()
    val terminateHandler = FlushLogsHandler()
    val pairedModeHandler = PairModeUpdate()
    val resetStateHandler = ResetStateHandler()
    val previewHandler = PreviewOnDevice()
    val captureEnterHandler = CaptureModeEnter()
    val captureExitHandler = CaptureModeExit()
    val captureScreenHandler = CaptureScreenReceived()
    val testEnterHandler = TestModeEnter()
    val testExitHandler = TestModeExit()
    val debugEnterHandler = DebugModeEnter()
    val debugExitHandler = DebugModeExit()
    val invalidHandler = ErrorEventHandler()
    val stateHandler = UnhandledEventLogger()

    init {
        val appUrl = AppConfig.getAppUrl(SdkCore.getAppContext())
        if (!TextUtils.isEmpty(appUrl) && URI.create(appUrl) != null) {
            EventReporter.sendIfPending(UrlProvider.quaternaryUrl?.toString())
        }
        AppStateManager.getInstance()
    }

    fun getEvent(event: String?): EventSource? {
        return client?.getEvent(event)
    }

    fun subscribe(event: String?, listener: EventSource.EventCallback?): EventSource? {
        return client?.subscribe(event, listener)
    }

    fun getEventWithArgs(event: String?, vararg args: Any?): EventSource? {
        return client?.getEventWithArgs(event, *args)
    }

    @Synchronized
    fun refresh() {
        try {
            start()
        } catch (e: URISyntaxException) {
            val message = run {
                val base = (u5d9u5d7.___23() xor 0x2291).toShort().toInt()
                val shift = (u5d9u5d7.___23() xor 0x61df).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var length = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val glyph = u3bdu5d7.___12(codePoint)
                    codePoints[length] = glyph.П(glyph.щ(codePoint) - (base + length) + shift)
                    length++
                }
                String(codePoints, 0, length)
            }
            PendoLogger.e(e, message)
        }
        client?.dispose()
    }

    private fun clearFloatingButtons() {
        if (ActivityLifecycleTracker.getInstance().getCurrentActivity() != null) {
            FloatingListenerButton.Builder.removeActiveInstances()
        }
    }

    @Synchronized
    fun pause() {
        client?.let {
            it.terminate()
            release()
        }
    }

    fun release() {
        client?.let {
            it.stop()
            it.release()
            client = null
        }
    }

    @Suppress("SpellCheckingInspection")
    @Synchronized
    fun start() {
        pause()
        if (client != null) {
            client?.stop()
        }
        val config = ClientFactory.ClientConfig().apply {
            retryEnabled = true
            timeoutMillis = TimeUnit.SECONDS.toMillis(2)
            cacheEnabled = false
        }
        val userAgentPrefix = run {
            val key = (u3bf.ρ() xor 0xffffb842.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var length = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                val value = glyph.щ(codePoint)
                val table = ___7.Ҁ
                codePoints[length] = glyph.П(value - (table[length % table.size].toInt() xor (key + length)))
                length++
            }
            String(codePoints, 0, length)
        }
        val userAgent = userAgentPrefix + ApiClientManager.getVisitorId() +
                u44du41f.Ꭲ("", (u43fu5d7.___22() xor 0xffffa16c.toInt()).toShort()) +
                EventReporter.getStoredId() +
                u13a5u41f.Џ("", (u3bfu5d7.亰() xor 0x1c25).toShort()) +
                AppInfo.getVersionName()
        val userAgentLogPrefix = run {
            val key = (u3bf.ρ() xor 0xffffa181.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var length = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                codePoints[length] = glyph.П(key + key + length + glyph.щ(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }
        PendoLogger.d(userAgentLogPrefix + userAgent)
        config.userAgent = userAgent
        try {
            URI(EventReporter.getDeepLinkUri().toString()).let {
                with(it.scheme) {
                    if (!TextUtils.isEmpty(this)) {
                        val secureScheme = run {
                            val key = (u1d4.亰() xor 0xfffffd6f.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44a("")
                            var length = 0
                            while (cursor.ҁ()) {
                                val codePoint = cursor.Щ()
                                val glyph = u3bdu5d7.___12(codePoint)
                                codePoints[length] = glyph.П(key + length + glyph.щ(codePoint))
                                length++
                            }
                            String(codePoints, 0, length)
                        }
                        if (this == secureScheme) {
                            config.apply {
                                enabled = true
                                try {
                                    val httpClient = ApiClientManager.getOkHttpClient()
                                    networkConfig = httpClient
                                    okHttpClient = httpClient
                                } catch (e: Exception) {
                                    PendoLogger.e(e, e.message)
                                }
                            }
                        }
                    }
                }
                val header = run {
                    val first = (u43fu5d7.___22() xor 0xffff85a4.toInt()).toShort().toInt()
                    val second = (u43fu5d7.___22() xor 0xffff9aa2.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var length = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val glyph = u3bdu5d7.___12(codePoint)
                        codePoints[length] = glyph.П(first + length + glyph.щ(codePoint) - second)
                        length++
                    }
                    String(codePoints, 0, length)
                }
                config.apply {
                    headers = arrayOf<String?>(header)
                    readTimeoutMillis = 10000
                    name = run {
                        val key = (u3bf.ρ() xor 0xffffa345.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var length = 0
                        while (cursor.ҁ()) {
                            val codePoint = cursor.Щ()
                            val glyph = u3bdu5d7.___12(codePoint)
                            codePoints[length] = glyph.П((key xor length) + glyph.щ(codePoint))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                }
                val uriLogPrefix = run {
                    val first = (u3bf.ρ() xor 0xffffea78.toInt()).toShort().toInt()
                    val second = (u3bf.ρ() xor 0xffff8559.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var length = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val glyph = u3bdu5d7.___12(codePoint)
                        codePoints[length] = glyph.П(((length * second) xor first) + glyph.щ(codePoint))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                PendoLogger.d(uriLogPrefix + it)
                client = ClientFactory.create(it, config)
                client?.let { localRef ->
                    val firstConnectEvent = run {
                        val first = (u43fu5d7.___22() xor 0xfffff050.toInt()).toShort().toInt()
                        val second = (u43fu5d7.___22() xor 0xffffc67e.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var length = 0
                        while (cursor.ҁ()) {
                            val codePoint = cursor.Щ()
                            val glyph = u3bdu5d7.___12(codePoint)
                            val value = glyph.щ(codePoint)
                            val table = ___7.Ҁ
                            codePoints[length] = glyph.П(
                                (table[length % table.size].toInt() xor (first + first + length * second)) + value
                            )
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    localRef.subscribe(firstConnectEvent, eventListener)
                    val secondConnectEvent = run {
                        val key = (u42du5d7.י() xor 0x776).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var length = 0
                        while (cursor.ҁ()) {
                            val codePoint = cursor.Щ()
                            val glyph = u3bdu5d7.___12(codePoint)
                            codePoints[length] = glyph.П(key + key + key + length + glyph.щ(codePoint))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    localRef.subscribe(secondConnectEvent, eventListener)
                    localRef.subscribe(
                        u13a5u41f.`_҃`(
                            "",
                            (u3bf.ρ() xor 0xffffb62c.toInt()).toShort(),
                            (u3bf.ρ() xor 0xffff9a09.toInt()).toShort()
                        ),
                        invalidHandler
                    )
                    localRef.subscribe(
                        u3c2u41f.Ꭴ("", (u42du5d7.י() xor 0xb2c).toShort(), (u42du5d7.י() xor 0x3f8a).toShort()),
                        eventMonitor
                    )
                    localRef.subscribe(
                        u16du41f.ǔ("", (u5d9u5d7.___23() xor 0x46ff).toShort(), (u5d9u5d7.___23() xor 0x3940).toShort()),
                        stateHandler
                    )
                    val secondStateEvent = run {
                        val key = (ue16.亱() xor 0xffff86a8.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var length = 0
                        while (cursor.ҁ()) {
                            val codePoint = cursor.Щ()
                            val glyph = u3bdu5d7.___12(codePoint)
                            codePoints[length] = glyph.П(glyph.щ(codePoint) - (key + length))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    localRef.subscribe(secondStateEvent, stateHandler)
                    val thirdStateEvent = run {
                        val key = (ue16.亱() xor 0xffffb8e4.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var length = 0
                        while (cursor.ҁ()) {
                            val codePoint = cursor.Щ()
                            val glyph = u3bdu5d7.___12(codePoint)
                            codePoints[length] = glyph.П(glyph.щ(codePoint) - (key xor length))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    localRef.subscribe(thirdStateEvent, stateHandler)
                    localRef.subscribe(u90au41f.___16("", (u5d9u5d7.___23() xor 0x7dae).toShort()), invalidHandler)

                    localRef.subscribe(EventName.EVENT_PAIRED_MODE_UPDATE.value, pairedModeHandler)
                    localRef.subscribe(EventName.EVENT_RESET_STATE.value, resetStateHandler)
                    localRef.subscribe(EventName.EVENT_PREVIEW_ON_DEVICE.value, previewHandler)
                    localRef.subscribe(EventName.EVENT_CAPTURE_MODE_ENTER.value, captureEnterHandler)
                    localRef.subscribe(EventName.EVENT_CAPTURE_MODE_EXIT.value, captureExitHandler)
                    localRef.subscribe(EventName.EVENT_CAPTURE_MODE_SCREEN_RECEIVED.value, captureScreenHandler)
                    localRef.subscribe(EventName.EVENT_TEST_MODE_ENTER.value, testEnterHandler)
                    localRef.subscribe(EventName.EVENT_TEST_MODE_EXIT.value, testExitHandler)
                    localRef.subscribe(EventName.EVENT_TERMINATE.value, terminateHandler)
                    localRef.subscribe(EventName.EVENT_INVALID.value, invalidHandler)
                    localRef.subscribe(EventName.EVENT_DEBUG_MODE_ENTER.value, debugEnterHandler)
                    localRef.subscribe(EventName.EVENT_DEBUG_MODE_EXIT.value, debugExitHandler)
                }
            }
        } catch (e: Exception) {
            PendoLogger.e(
                e,
                u4e4bu41f.乍(
                    "",
                    (u43fu5d7.___22() xor 0xffffe7b6.toInt()).toShort(),
                    (u43fu5d7.___22() xor 0xfffffeb2.toInt()).toShort()
                ) + e.message
            )
        }
    }

    /** Leaves the designer's debug mode. */
    fun disableDebugMode() {
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_DEBUG_MODE_EXIT)
    }

    /** The socket sends debug events as they come; none are kept, so there are none to drop. */
    fun clearDebugEvents() {
    }

    /** The socket sends debug logs as they come; none are kept, so there are none to drop. */
    fun clearDebugLogs() {
    }

    fun shutdown() {
        clearFloatingButtons()
        AppStateManager.getInstance().clear()
    }
}
