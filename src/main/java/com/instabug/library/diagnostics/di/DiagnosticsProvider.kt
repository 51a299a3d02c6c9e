package com.instabug.library.diagnostics.di

import com.instabug.library.diagnostics.DiagnosticsStore
import com.instabug.library.diagnostics.DiagnosticsStoreImpl
import com.instabug.library.diagnostics.network.DiagnosticsSynchronizer
import com.instabug.library.diagnostics.network.DiagnosticsUrlCallback
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.util.threading.PoolProvider
import app.integrity.CharDecoder
import integrity.SeedSource
import app.integrity.StringCursor
import java.util.concurrent.Executor

/**
 * Diagnostics Provider
 *
 * Provides dependencies and its instances
 *
 */
object DiagnosticsProvider {

    /**
     * Create an instance of [DiagnosticsStore]
     *
     * @return [DiagnosticsStore] instance
     */
    @Synchronized
    @JvmStatic
    fun createStore(): DiagnosticsStore {
        return DiagnosticsStoreImpl()
    }

    /**
     * Create an instance of [INetworkManager]
     *
     * @return [INetworkManager] instance
     */
    @JvmStatic
    fun createNetworkManager(): INetworkManager {
        return NetworkManager()
    }

    /**
     * Get an instance of [Executor]
     *
     * @return [Executor] instance
     */
    @Synchronized
    fun getExecutor(): Executor {
        val key = (SeedSource.value() xor 0xffffbc38.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forCodePoint(c)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(c))
            i++
        }
        return PoolProvider.getSingleThreadExecutor(String(codes, 0, i))
    }

    /**
     * Create an instance of [DiagnosticsUrlCallback]
     *
     * @return [DiagnosticsUrlCallback] instance
     */
    @Synchronized
    fun createNetworkDiagnostics(): DiagnosticsUrlCallback {
        return DiagnosticsSynchronizer()
    }
}
