package com.instabug.apm.handler.experiment

import codec.CharMapper
import app.reflect.CodeUtils
import app.reflect.LongTable
import app.reflect.Prng
import app.reflect.ReflectUtil
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.instabug.apm.cache.handler.experiment.ExperimentCache
import com.instabug.apm.cache.handler.session.SessionCache2
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor

internal class ExperimentHandlerImpl(
    private val cache:ExperimentCache,
    private val sessionCache: SessionCache2,
    private val config:ApmConfiguration,
    private val logger: InternalLogger
): ExperimentHandler {
    private val executor: ReturnableSingleThreadExecutor = PoolProvider.getReturnableSingleThreadExecutor(ReflectUtil.decodeStringOffset("", (LongTable.initCursor() xor 0x2e79).toShort(), (LongTable.initCursor() xor 0x4bdb).toShort()))
    override fun clearExperiments() {
        executor.execute {
            clearCache(this)
        }
    }

    override fun getExperiments(sessionId: String): List<String>? {
        return executor.executeAndGet {
            fetchExperiments(this, sessionId)
        } as List<String>?
    }

    override fun removeExperiment(sessionId: String) {
        executor.execute {
            storeExperiments(this, sessionId)
        }
    }

    // Keeps only the most recent entries, up to the configured limit
    private fun trimExperiments(experiments: List<String>): List<String> {
        val maxSize = config.getExperimentsLimit().toInt()
        return if (experiments.size > maxSize)
            experiments.subList(experiments.size - maxSize, experiments.size)
        else
            experiments
    }
    companion object {
        fun fetchExperiments(
            handler: ExperimentHandlerImpl,
            sessionId: String
        ): List<String>? {

            return handler.cache.getExperiments(sessionId).takeIf { it.isNotEmpty() }
        }

        fun storeExperiments(handler: ExperimentHandlerImpl, sessionId: String) {
            try {
                val experiments = InstabugCore.getExperiments(1f)?.takeIf { it.isNotEmpty() }
                    ?: return

                if (handler.config.isExperimentsEnabled()) {
                    val size = experiments.size
                    handler.cache.saveExperiments(handler.trimExperiments(experiments), sessionId)
                    handler.sessionCache.setStartTime(sessionId, size)
                } else {
                    handler.logger.debug(CodeUtils.decodeWithKey("", (SeedSource.nextSeedInt() xor 0xfffffd37.toInt()).toShort()))
                }

            } catch (e:Exception){
                // The error message is decoded at runtime from its obfuscated form
                val messageKey = (Prng.nextSeedInt() xor 0x1fae).toShort()
                val messageStep = (Prng.nextSeedInt() xor 0x2314).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = TextCursor("")
                var messageIndex = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val mapper = CharMapper.forChar(ch)
                    messageCodes[messageIndex] = mapper.fromCode((messageIndex * messageStep xor messageKey.toInt()) + mapper.toCode(ch))
                    messageIndex++
                }
                val message = String(messageCodes, 0, messageIndex)
                handler.logger.errorWithSdk(message, e)
                IBGDiagnostics.reportNonFatal(e, message)
            }

        }
        fun clearCache(handler: ExperimentHandlerImpl) {
            handler.cache.clear()
            handler.sessionCache.clearPending()
        }

    }


}
