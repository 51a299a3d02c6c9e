package com.instabug.library.diagnostics.di

import com.instabug.library.diagnostics.DiagnosticsManager
import com.instabug.library.diagnostics.DiagnosticsManagerImpl
import com.instabug.library.diagnostics.network.DiagnosticsFetcher
import com.instabug.library.diagnostics.network.DiagnosticsSyncManager
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u44a

object DiagnosticsModule {

    @JvmStatic
    @Synchronized
    fun provideDiagnostics(): DiagnosticsManager = DiagnosticsManagerImpl()

    @JvmStatic
    fun provideNetworkManager(): INetworkManager = NetworkManager()

    @Synchronized
    fun provideExecutor(): Executor {
        // Builds the executor name from an encoded literal
        val seed = (u3bfu5d7.亰() xor 0x5c8).toShort()
        val step = (u3bfu5d7.亰() xor 0x7155).toShort()
        val codePoints = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val next = reader.Щ()
            val decoder = u3bdu5d7.___12(next)
            val code = decoder.щ(next)
            val key = ___7.Ҁ
            codePoints[index] = decoder.П((key[index % key.size].toInt() xor (seed + seed + index * step)) + code)
            index++
        }
        return PoolProvider.getSingleThreadExecutor(String(codePoints, 0, index))
    }

    @Synchronized
    fun provideNetworkComponent(): DiagnosticsFetcher = DiagnosticsSyncManager()
}
