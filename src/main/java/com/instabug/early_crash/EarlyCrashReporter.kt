package com.instabug.early_crash

import android.content.Context
import com.instabug.commons.RateLimiter
import com.instabug.commons.logging.logError
import com.instabug.commons.threading.ThreadsSnapshot
import com.instabug.early_crash.caching.CachedCrashStore
import com.instabug.early_crash.configurations.EarlyCrashConfiguration
import com.instabug.early_crash.di.EarlyCrashLocator
import com.instabug.early_crash.model.EarlyCrashModel
import com.instabug.early_crash.network.CrashNetwork
import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.map.Mapper
import com.instabug.library.model.State
import com.instabug.library.util.TimeUtils
import org.json.JSONObject
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class EarlyCrashReporter(
    private val cache: CachedCrashStore,
    private val mapper: Mapper<EarlyCrashModel, JSONObject>,
    private val config: EarlyCrashConfiguration,
    private val network: CrashNetwork,
    private val timeoutSeconds: Long = 3,
) : RateLimiter {

    internal class Factory2 {
        fun create(): EarlyCrashReporter = EarlyCrashReporter(
            cache = EarlyCrashLocator.getCache(),
            mapper = EarlyCrashLocator.createMapper(),
            config = EarlyCrashLocator.getConfigurations(),
            network = EarlyCrashLocator.createNetworkHandler(),
        )
    }

    override fun process(threadDump: ThreadsSnapshot, context: Context?) {
        // Model creation & mapping
        val model = EarlyCrashModel(
            timestamp = TimeUtils.currentTimeMillis(),
            stackTrace = threadDump.reportJson.toString(),
            threads = threadDump.threads.toString(),
            state = State.Builder(context).buildEarlyState(),
        )
        val (timestamp, crash) = model.timestamp to mapper.map(model)
        val key = timestamp as Long
        val payload = crash as JSONObject
        val copy = payload.toString()

        // Send
        val future = sendCrash(key, payload)

        // Cache a copy of the payload
        cache.updateCrash(key, JSONObject(copy), TaskExecutor.getOrderedExecutor())

        runCatching {
            future?.get(timeoutSeconds, TimeUnit.SECONDS)?.run()
        }.onFailure { e ->
            val errorMsg = u90a_.अ("", (u3c2u44a.ח() xor 0xffffe44b.toInt()).toShort())
            if (e is ExecutionException) {
                IBGDiagnostics.reportNonFatalAndLog(
                    e,
                    errorMsg,
                    u3c2_.Й("", (u4eb0u44a.ח() xor 0x6e1b).toShort(), (u4eb0u44a.ח() xor 0x4611).toShort()),
                )
            } else {
                errorMsg.logError(e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendCrash(
        crashId: Long,
        payload: JSONObject

    ): Future<Runnable>? = takeIf { config.isFeatureEnabled() }?.let {
        network.submit(crashId.toString(), payload, TaskExecutor.getOrderedExecutor(), null) as Future<Runnable>?
    }
}
