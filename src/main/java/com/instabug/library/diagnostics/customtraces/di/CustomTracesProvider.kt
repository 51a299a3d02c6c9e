package com.instabug.library.diagnostics.customtraces.di

import com.instabug.library.diagnostics.customtraces.CustomTraceManager
import com.instabug.library.diagnostics.customtraces.CustomTraceManagerImpl
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheManager
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheManagerImpl
import com.instabug.library.diagnostics.customtraces.cache.DefaultTraceCache
import com.instabug.library.diagnostics.customtraces.cache.TraceCache
import com.instabug.library.diagnostics.customtraces.cache.TraceCacheImpl
import com.instabug.library.diagnostics.customtraces.cache.TraceSettingsCache
import com.instabug.library.diagnostics.customtraces.network.CustomTraceBodyBuilder
import com.instabug.library.diagnostics.customtraces.network.CustomTracesJsonMapper
import com.instabug.library.diagnostics.customtraces.network.CustomTracesRequestProvider
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesConfigReceiver
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.configuration.ConfigParser
import com.instabug.library.util.threading.PoolProvider

import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

/**
 * Hands out the custom traces dependencies, kept weakly and created again once collected.
 */
object CustomTracesProvider {

    private val cache = mutableMapOf<String, WeakReference<Any>>()

    @Synchronized
    @JvmStatic
    fun getTraceManager(): CustomTraceManager {
        val key = ue19u41f.я("", (ue16.亱() xor 0xffffd661.toInt()).toShort())
        return cache[key]
            ?.get()
            .let { cached -> cached as? CustomTraceManager }
            ?: CustomTraceManagerImpl()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getTraceCache(): TraceCache {
        val key = u44du41f.Ꭲ("", (u3bf.ρ() xor 0xffffb9ab.toInt()).toShort())
        return cache[key]
            ?.get()
            .let { cached -> cached as? TraceCache }
            ?: TraceCacheImpl()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getCacheManager(): CustomTracesCacheManager {
        val key = u13a5u41f.Џ("", (u5da.乊() xor 0x43d8).toShort())
        return cache[key]
            ?.get()
            .let { cached -> cached as? CustomTracesCacheManager }
            ?: CustomTracesCacheManagerImpl()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getIoExecutor(): ThreadPoolExecutor = PoolProvider.getInstance().ioExecutor

    @Synchronized
    fun getNetworkCache(): CustomTracesJsonMapper {
        // decodes the cache key
        val shift = (u43fu5d7.___22() xor 0xffffce4a.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val decoder = u3bdu5d7.___12(code)
            codePoints[index] = decoder.П(shift + index + decoder.щ(code))
            index++
        }
        val key = String(codePoints, 0, index)
        return cache[key]
            ?.get()
            .let { cached -> cached as? CustomTracesJsonMapper }
            ?: CustomTraceBodyBuilder()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getNetworkMapper(): DiagnosticsMapper {
        val key = _u41f.ŭ(
            "",
            (u1d4.亰() xor 0xffffa5e4.toInt()).toShort(),
            (u1d4.亰() xor 0xffff81a6.toInt()).toShort()
        )
        return cache[key]
            ?.get()
            .let { cached -> cached as? CustomTracesRequestProvider }
            ?: CustomTracesRequestProvider()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getConfigurationCache(): ConfigParser {
        // decodes the cache key
        val shift = (u5da.乊() xor 0x52b1).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val decoder = u3bdu5d7.___12(code)
            codePoints[index] = decoder.П((shift.toInt() xor index) + decoder.щ(code))
            index++
        }
        val key = String(codePoints, 0, index)
        return cache[key]
            ?.get()
            .let { cached -> cached as? ConfigParser }
            ?: CustomTracesConfigReceiver.INSTANCE
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }

    @Synchronized
    fun getDefaultCache(): TraceSettingsCache {
        val key = u5d8u41f.ξ(
            "",
            (u42du5d7.י() xor 0x708f).toShort(),
            (u42du5d7.י() xor 0x4f0).toShort()
        )
        return cache[key]
            ?.get()
            .let { cached -> cached as? TraceSettingsCache }
            ?: DefaultTraceCache()
                .also { received ->
                    cache[key] = WeakReference(received)
                }
    }
}
