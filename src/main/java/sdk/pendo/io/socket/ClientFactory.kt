package sdk.pendo.io.socket

import java.net.URI
import okhttp3.OkHttpClient

/** Makes the designer's socket client for a URI. */
object ClientFactory {

    /** How the socket connects: retries, time-outs, the user agent and headers, and the HTTP client to use. */
    class ClientConfig {
        var retryEnabled: Boolean = false
        var timeoutMillis: Long = 20000L
        var readTimeoutMillis: Long = 0L
        var cacheEnabled: Boolean = true
        var enabled: Boolean = false
        var userAgent: String? = null
        var headers: Array<String?>? = null
        var name: String? = null
        var networkConfig: OkHttpClient? = null
        var okHttpClient: OkHttpClient? = null
    }

    @JvmStatic
    fun create(uri: URI, config: ClientConfig): SocketClient = SocketClient(uri, config).connect()
}
