package com.instabug.library.apm_network_log_repository

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.apmokhttplogger.model.NetworkLog
import com.instabug.library.apmokhttplogger.model.NetworkLogImpl
import com.instabug.library.diagnostics.IBGDiagnostics
import kotlin.Pair
import okhttp3.Call
import java.util.Collections
import java.util.WeakHashMap

internal class WeakNetworkLogRepository(private val sanitizerProvider: () -> Sanitizer<APMNetworkLog>) : NetworkLogRepository {
    // A map that holds weak references to calls (keys) and their associated log entries (values).
    private val callLogs: MutableMap<Call, CallLogEntry> = Collections.synchronizedMap(WeakHashMap())

    // Returns the NetworkLog associated with the given call. If the log exists, it's acquired and returned.
    // If the log does not exist, a new NetworkLog is created and associated.
    override fun getLog(call: Call): NetworkLog? = synchronized(call) {
        callLogs[call]?.let { acquireLog(it) } ?: run {
            createLog(call) // This logic is extracted in the `createLog()` function.
        }
    }

    // Retrieves the injectable headers of the log associated with the given call, or null if there is none.
    override fun getLogs(call: Call, contentType: String?): List<Pair<String, String>>? = synchronized(call) {
        callLogs[call]?.log?.getInjectableHeader(contentType)
    }

    /**
     * Sets the error information for the given call and manages its reference count.
     *
     * @param call The OkHttp call for which the error information is being set.
     * @param e The exception that occurred during the call.
     */
    override fun setError(call: Call, e: Exception) {
        synchronized(call) {
            /*
             * Retrieves the log entry associated with the call from the 'callLogs' map.
             * If found, and the reference count is greater than 1, decrements the reference count.
             * If the reference count is exactly 1, completes the log and removes it from the map.
             * Otherwise, reports the unexpected reference count.
             * If no entry is found, reports a diagnostic as well.
             */
            callLogs[call]?.also {
                if (it.refCount > 1) {
                    it.refCount--
                } else if (it.refCount == 1) {
                    completeLog(call, it.log, e)
                } else {
                    reportDiagnostic(ZipEocdReader.transformText(""
                        , (SeededRandom.nextInt3() xor 0x214f).toShort()
                        , (SeededRandom.nextInt3() xor 0xd9c).toShort()) + it.refCount)
                }
            } ?: run {
                val key = (KeySource.nextKey() xor 0x59cd).toShort()
                val step = (KeySource.nextKey() xor 0x1c52).toShort()
                val buffer = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val ch = cursor.nextChar()
                    val decoder = CharDecoder.of(ch)
                    buffer[i] = decoder.toChar(decoder.shift(ch) - (KeyTable.keys[i % KeyTable.keys.size].toInt() xor (i * step + key)))
                    i++
                }
                reportDiagnostic(String(buffer, 0, i))
            }
        }
    }

    // Returns the network log associated with the given call if it exists, otherwise returns null.
    override fun getLogOrNull(call: Call): NetworkLogImpl? = synchronized(call) {
        callLogs[call]?.log
    }

    /**
     * Acquires the log entry by incrementing its reference count and returns the log.
     *
     * @param callLog The call log entry to acquire.
     * @return The acquired log.
     */
    private fun acquireLog(callLog: CallLogEntry): NetworkLog {
        callLog.refCount++
        return callLog.log
    }

    /**
     * Reports a non-fatal diagnostic using the Instabug SDK.
     *
     * @param message The diagnostic message to report.
     */
    private fun reportDiagnostic(message: String) {
        IBGDiagnostics.reportNonFatal(IllegalStateException(message), message)
    }

    /**
     * Completes the log for the given call by inserting the exception and removing it from the cache.
     *
     * @param call The OkHttp call for which the log is being completed.
     * @param log The NetworkLogImpl to complete.
     * @param e The exception that occurred during the request.
     */
    private fun completeLog(call: Call, log: NetworkLogImpl, e: Exception) {
        log.insert(e, sanitizerProvider())
        callLogs.remove(call)
    }

    /**
     * Creates a new log entry for the given call and adds it to the weak reference cache.
     *
     * @param call The OkHttp call for which the log is being created.
     * @return The newly created NetworkLog.
     */
    private fun createLog(call: Call): NetworkLog {
        val networkLog = NetworkLogImpl()
        callLogs[call] = CallLogEntry(networkLog, 1)
        return networkLog
    }
}
