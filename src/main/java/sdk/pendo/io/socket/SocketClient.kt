package sdk.pendo.io.socket

import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import sdk.pendo.io.emitter.EventSource
import sdk.pendo.io.logging.PendoLogger

/**
 * The guide designer's socket: a web socket whose messages are JSON arrays of an event name and its arguments.
 * Events that come in are emitted to the subscribers; events that the SDK sends go out the same way.
 */
class SocketClient internal constructor(private val uri: URI, private val config: ClientFactory.ClientConfig) : EventSource() {

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var closed = false

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            emit(EVENT_CONNECT)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val message = JSONArray(text)
                val args = Array<Any?>(message.length() - 1) { message.opt(it + 1) }
                emit(message.getString(0), *args)
            } catch (e: Exception) {
                PendoLogger.w(e, e.message)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            socket = null
            emit(EVENT_DISCONNECT, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            socket = null
            emit(EVENT_DISCONNECT, t.message)
            if (config.retryEnabled && !closed) {
                connect()
            }
        }
    }

    /** Opens the socket (once; again after a failure when the config retries). */
    fun connect(): SocketClient {
        if (socket == null && !closed) {
            val client = (config.okHttpClient ?: OkHttpClient()).newBuilder()
                .connectTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .build()
            val request = Request.Builder().url(uri.toString()).apply {
                config.userAgent?.let { header("User-Agent", it) }
            }.build()
            socket = client.newWebSocket(request, listener)
        }
        return this
    }

    fun subscribe(event: String?, callback: EventCallback?): EventSource? =
        if (event == null || callback == null) null else on(event, callback)

    /** Sends an event without arguments. */
    fun getEvent(event: String?): EventSource? = getEventWithArgs(event)

    /** Sends an event with its arguments. */
    fun getEventWithArgs(event: String?, vararg args: Any?): EventSource? {
        if (event == null) return null
        val message = JSONArray().put(event)
        args.forEach { message.put(it) }
        socket?.send(message.toString())
        return this
    }

    /** Closes the socket, saying so to the server. */
    fun terminate() {
        closed = true
        socket?.close(NORMAL_CLOSURE, null)
    }

    /** Drops the socket at once. */
    fun stop() {
        closed = true
        socket?.cancel()
        socket = null
    }

    /** Lets go of the subscribers. */
    fun release() {
        off()
    }

    /** Closes and lets go of everything. */
    fun dispose() {
        stop()
        release()
    }

    companion object {
        const val EVENT_CONNECT = "connect"
        const val EVENT_DISCONNECT = "disconnect"
        private const val NORMAL_CLOSURE = 1000
    }
}
