package com.instabug.commons.threading

import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.getOrLogError
import com.instabug.commons.logging.logVerbose
import com.instabug.crash.utils.CrashDetails
import org.json.JSONArray
import org.json.JSONObject
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16

internal class ThreadsSnapshot @JvmOverloads constructor(
    source: ThreadsSource,
    outcome: Outcome,
    faultedThread: Thread? = null,
    allThreads: Set<Thread> = Thread.getAllStackTraces().keys,
    threadsLimit: Int = CommonsLocator.threadingLimitsProvider.threadsLimit,
    stackTraceElementsLimit: Int = CommonsLocator.threadingLimitsProvider.stackTraceElementsLimit
) {

    val reportJson: JSONObject
    val threads: JSONArray

    internal sealed class ThreadsSource {
        open fun toJson(): JSONObject? = null

        object EmptyThreadsSource : ThreadsSource()
    }

    internal sealed class Outcome {
        open fun toJson(): JSONObject? = null

        object PendingOutcome : Outcome()
        class ErrorOutcome @JvmOverloads constructor(
            val error: Throwable,
            val message: String? = null
        ) : Outcome() {
            override fun toJson(): JSONObject {
                return CrashDetails.toJson(error, message)
            }
        }
    }

    init {
        val terminatedThreadsCount: Int = allThreads.count { it.state == Thread.State.TERMINATED }
        val applicationThreads = allThreads.selectThreads(faultedThread)
        val threadsToKeep = setOfNotNull(faultedThread)
        val applicationThreadsSubset = applicationThreads.limitThreads(
            faultedThread,
            threadsToKeep,
            threadsLimit - threadsToKeep.size
        )
        val droppedThreads = (allThreads.size - terminatedThreadsCount - applicationThreadsSubset.size)
            .takeIf { it >= 0 } ?: 0

        logVerbose(
            u5d8u41f.ξ("", (u1d4.亰() xor 0xffffa624.toInt()).toShort(), (u1d4.亰() xor 0xffff8d95.toInt()).toShort()) +
                allThreads.size +
                u3c2u41f.ũ("", (u1d4.亰() xor 0xffffd64a.toInt()).toShort(), (u1d4.亰() xor 0xffffe789.toInt()).toShort()) +
                terminatedThreadsCount +
                u44du41f.П("", (u42du5d7.י() xor 0x50f5).toShort()) +
                droppedThreads
        )
        logVerbose(
            u13a5u41f.`_҃`("", (u3bf.ρ() xor 0xffff8749.toInt()).toShort(), (u3bf.ρ() xor 0xffffa5cc.toInt()).toShort()) +
                allThreads.firstOrNull()
        )
        logVerbose(
            u3c2u41f.Ꭴ("", (u5da.乊() xor 0x7993).toShort(), (u5da.乊() xor 0x71e6).toShort()) +
                allThreads.lastOrNull()
        )

        reportJson = runCatching {
            JSONObject().apply {
                source.toJson()?.let {
                    put(u16du41f.ǔ("", (u42du5d7.י() xor 0x86e).toShort(), (u42du5d7.י() xor 0x62ea).toShort()), it)
                }
                outcome.toJson()?.let {
                    // decode the key at runtime
                    val seed = (ue16.亱() xor 0xffffe15c.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[count] = mapper.П(mapper.щ(codePoint) - (seed + count))
                        count++
                    }
                    put(String(codePoints, 0, count), it)
                }

                // decode the key at runtime
                val keySeed = (u5da.乊() xor 0x480e).toShort()
                val keyCodePoints = IntArray("".length)
                val keyCursor = u44a("")
                var keyLength = 0
                while (keyCursor.ҁ()) {
                    val codePoint = keyCursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    keyCodePoints[keyLength] = mapper.П(mapper.щ(codePoint) - (keySeed.toInt() xor keyLength))
                    keyLength++
                }
                put(String(keyCodePoints, 0, keyLength), droppedThreads)
                put(u90au41f.___16("", (u1d4.亰() xor 0xffffedb2.toInt()).toShort()), terminatedThreadsCount)
            }
        }.getOrLogError(
            JSONObject(),
            u4e4bu41f.乍("", (u42du5d7.י() xor 0x49a3).toShort(), (u42du5d7.י() xor 0x26fa).toShort())
        )

        threads = applicationThreadsSubset.toJsonArray(faultedThread, stackTraceElementsLimit)
    }

    private fun Set<Thread>.selectThreads(
        faultedThread: Thread?
    ) = asSequence()
        .filter {
            it == faultedThread // keep the faulted thread no matter what
                    || !(it.isSystemThread() || it.isFakeThread()) // but drop system and fake threads
        }
        .toSet()

    private fun Set<Thread>.limitThreads(
        faultedThread: Thread?,
        threadsToKeep: Set<Thread>,
        threadsQuota: Int
    ) = asSequence()
        .filterNot { it.isTerminated() } // drop terminated threads
        .filterNot { it.isSame(faultedThread) } // drop the faulted thread
        .filterNot { it.isSystemThread() } // drop the system threads
        .sortedWith(threadsComparator)
        .take(threadsQuota) // limit by the quota
        .toMutableSet()
        .apply {
            // Always keep the threads we agreed we want to keep
            addAll(threadsToKeep)
        }
        .sortedWith(threadOrderComparator) // order them based on the defined priority
        .toSet()
}
