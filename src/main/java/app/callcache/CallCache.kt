package app.callcache

import netlog.NetworkLogDelegate
import okhttp3.Call

/**
 * Keeps one network log per running OkHttp call, shared by everything that reports on the call.
 */
interface CallCache {
    /** The log held for [call], or null; the hold count stays as it is. */
    fun peek(call: Call): NetworkLogDelegate?

    /** The log held for [call], made on first use; each call to this takes one hold. */
    fun getOrCreate(call: Call): NetworkLogDelegate

    /** Gives back one hold on [call]'s log; the last one stores the log, with [e] as the call's failure. */
    fun release(call: Call, e: Exception?)
}
