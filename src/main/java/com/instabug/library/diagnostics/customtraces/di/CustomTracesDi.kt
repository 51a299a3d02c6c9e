package com.instabug.library.diagnostics.customtraces.di

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.instabug.library.diagnostics.configuration.DiagnosticsConfiguration
import com.instabug.library.diagnostics.customtraces.CustomTraces
import com.instabug.library.diagnostics.customtraces.CustomTracesImpl
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCache
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheManager
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheManagerImpl
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheStore
import com.instabug.library.diagnostics.customtraces.cache.CustomTracesCacheStoreImpl
import com.instabug.library.diagnostics.customtraces.cache.InMemoryCustomTracesCache
import com.instabug.library.diagnostics.customtraces.network.CustomTracesRequestMapper
import com.instabug.library.diagnostics.customtraces.network.NetworkTraces
import com.instabug.library.diagnostics.customtraces.network.TracesPayloadBuilder
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesConfigHandler
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

internal object CustomTracesDi {

    // Created instances, held weakly and keyed by name.
    val instances = mutableMapOf<String, WeakReference<Any>>()

    @JvmStatic
    @Synchronized
    fun getCustomTraces(): CustomTraces {
        val customTracesKey = run {
            val keySeed = (RandomSource.nextInt() xor -14552).toShort()
            val keyChars = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyIndex = 0
            while (keyCursor.hasMore()) {
                val keyEncoded = keyCursor.nextChar()
                val keyHandler = CharDecoder.of(keyEncoded)
                keyChars[keyIndex] = keyHandler.decode(keyHandler.shift(keyEncoded) - (keySeed + keyIndex))
                keyIndex++
            }
            String(keyChars, 0, keyIndex)
        }
        return instances[customTracesKey]?.get() as? CustomTraces
            ?: CustomTracesImpl().also { instances[customTracesKey] = WeakReference(it) }
    }

    @Synchronized
    fun getCustomTracesCache(): CustomTracesCache {
        val customTracesCacheKey = SecurityChecks.decodeString(
            "",
            (IntSource.nextValue() xor 25286).toShort(),
            (IntSource.nextValue() xor 25322).toShort()
        )
        return instances[customTracesCacheKey]?.get() as? CustomTracesCache
            ?: InMemoryCustomTracesCache().also { instances[customTracesCacheKey] = WeakReference(it) }
    }

    @Synchronized
    fun getCustomTracesCacheManager(): CustomTracesCacheManager {
        val managerKey = run {
            val managerSeed = (RandomSource.nextInt() xor -31008).toShort()
            val managerChars = IntArray("".length)
            val managerCursor = StringCursor("")
            var managerIndex = 0
            while (managerCursor.hasMore()) {
                val managerEncoded = managerCursor.nextChar()
                val managerHandler = CharDecoder.of(managerEncoded)
                managerChars[managerIndex] = managerHandler.decode((managerSeed.toInt() xor managerIndex) + managerHandler.shift(managerEncoded))
                managerIndex++
            }
            String(managerChars, 0, managerIndex)
        }
        return instances[managerKey]?.get() as? CustomTracesCacheManager
            ?: CustomTracesCacheManagerImpl().also { instances[managerKey] = WeakReference(it) }
    }

    @Synchronized
    fun getIoExecutor():  ThreadPoolExecutor {
        val ioExecutor: ThreadPoolExecutor = PoolProvider.getInstance().ioExecutor
        return ioExecutor
    }

    @Synchronized
    internal fun getNetworkTraces(): NetworkTraces {
        val networkTracesKey = run {
            val networkTracesSeed = (RandomSource2.getEntropyInt() xor -30982).toShort()
            val networkTracesStride = (RandomSource2.getEntropyInt() xor -13419).toShort()
            val networkTracesChars = IntArray("".length)
            val networkTracesCursor = StringCursor("")
            var networkTracesIndex = 0
            while (networkTracesCursor.hasMore()) {
                val networkTracesEncoded = networkTracesCursor.nextChar()
                val networkTracesHandler = CharDecoder.of(networkTracesEncoded)
                networkTracesChars[networkTracesIndex] = networkTracesHandler.decode((KeyTable.keys[networkTracesIndex % KeyTable.keys.size] xor networkTracesSeed + networkTracesSeed + networkTracesIndex * networkTracesStride) + networkTracesHandler.shift(networkTracesEncoded))
                networkTracesIndex++
            }
            String(networkTracesChars, 0, networkTracesIndex)
        }
        return instances[networkTracesKey]?.get() as? NetworkTraces
            ?: TracesPayloadBuilder().also { instances[networkTracesKey] = WeakReference(it) }
    }

    @Synchronized
    fun getTraceMapper(): DiagnosticsMapper {
        val traceMapperKey = KeyTable.decodeString("", (RandomSource2.getEntropyInt() xor -11421).toShort())
        return instances[traceMapperKey]?.get() as? CustomTracesRequestMapper
            ?: CustomTracesRequestMapper().also { instances[traceMapperKey] = WeakReference(it) }
    }

    @Synchronized
    internal fun getConfiguration(): DiagnosticsConfiguration {
        val handlerKey = KeyTable.decodeName("", (SeededRandom.nextInt3() xor 23154).toShort())
        return instances[handlerKey]?.get() as? DiagnosticsConfiguration
            ?: CustomTracesConfigHandler.also { instances[handlerKey] = WeakReference(it) }
    }

    @Synchronized
    internal fun getCustomTracesCacheStore(): CustomTracesCacheStore {
        val customTracesStoreKey = run {
            val storeSeed = (RandomSource.nextInt() xor -17440).toShort()
            val storeChars = IntArray("".length)
            val storeCursor = StringCursor("")
            var storeIndex = 0
            while (storeCursor.hasMore()) {
                val storeEncoded = storeCursor.nextChar()
                val storeHandler = CharDecoder.of(storeEncoded)
                storeChars[storeIndex] = storeHandler.decode(storeHandler.shift(storeEncoded) - (KeyTable.keys[storeIndex % KeyTable.keys.size] xor storeSeed + storeIndex))
                storeIndex++
            }
            String(storeChars, 0, storeIndex)
        }
        return instances[customTracesStoreKey]?.get() as? CustomTracesCacheStore
            ?: CustomTracesCacheStoreImpl().also { instances[customTracesStoreKey] = WeakReference(it) }
    }
}
