package app.callcache

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.diagnostics.IBGDiagnostics
import app.netlog.ApmNetworkLogDelegate
import netlog.NetworkLogDelegate
import okhttp3.Call
import java.util.WeakHashMap
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u5d8u41f

class CallResponseCache(
    val sanitizerProvider: () -> Sanitizer<APMNetworkLog>
) : CallCache {

    val entries: MutableMap<Call, CacheEntry> = WeakHashMap()

    /** Diagnostics for invariant violations. */
    private fun reportError(message: String) {
        IBGDiagnostics.reportNonFatal(IllegalStateException(message), message)
    }

    /**
     * Returns the current result for this call without changing its ref count or trying to finish it.
     */
    override fun peek(call: Call): NetworkLogDelegate? = synchronized(entries) {
        entries[call]?.result
    }

    override fun getOrCreate(call: Call): NetworkLogDelegate = synchronized(entries) {
        // Atomically check if the call has an entry, if not create one, otherwise increment ref count
        entries[call]?.retain() ?: create(call)
    }

    override fun release(call: Call, e: Exception?) {
        synchronized(entries) {
            val entry = entries[call]
            when {
                // More than 1 -> decrement ref count
                entry != null && entry.refCount > 1 -> entry.refCount--

                // Exactly 1 -> insert and remove from cache
                entry != null && entry.refCount == 1 -> complete(call, entry.result, e)

                // No entry -> nothing to release
                entry == null -> reportError(
                    u3c2u41f.ũ(
                        "",
                        (u3bf.ρ() xor 0xffffbc4a.toInt()).toShort(),
                        (u3bf.ρ() xor 0xfffff6a0.toInt()).toShort()
                    )
                )
                // Unexpected ref count -> report and skip insert
                else -> {
                    reportError(
                        u5d8u41f.ξ(
                            "",
                            (u42du5d7.י() xor 0x59a3).toShort(),
                            (u42du5d7.י() xor 0x46e7).toShort()
                        ) + entry.refCount
                    )
                }
            }
        }
    }

    private fun complete(call: Call, delegate: ApmNetworkLogDelegate, e: Exception?) {
        delegate.insert(e, sanitizerProvider())
        entries.remove(call)
    }

    private fun create(call: Call): NetworkLogDelegate {
        val result = ApmNetworkLogDelegate()
        entries[call] = CacheEntry(result, 1)
        return result
    }

    private fun CacheEntry.retain(): NetworkLogDelegate {
        refCount++
        return result
    }
}
