package app.apm.registry

import app.netlog.NetworkLogSink
import okhttp3.Call

/**
 * Holds the network log that belongs to each OkHttp call while the call runs.
 */
interface NetworkLogRegistry {
    /** The log kept for [call], or null if none is held. */
    fun getNetworkLog(call: Call): NetworkLogSink?

    /** Drops the log kept for [call] once its timings are applied. */
    fun release(call: Call)

    /** Forgets whatever was held for [call] before the call starts again. */
    fun callCancel(call: Call)
}
