package com.instabug.commons.threading

import android.os.Looper
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.FieldDecoder
import app.integrity.KeyNameDecoder
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.MessageDecoder
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.PairDecoder
import app.integrity.PepperSource
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TweakSource
import java.lang.reflect.InvocationTargetException

/**
 * Utility to collect thread dump information
 */
object ThreadDumper {

    /**
     * Converts the given set of threads into a JSON array
     */
    fun threadsToJsonArray(
        threads: Set<Thread>,
        currentThread: Thread?,
        stackTraceLimitPerThread: Int
    ): JSONArray = runCatching {
        threads.asSequence()
            .mapIndexed { index, thread ->
                buildThreadJson(
                    thread = thread,
                    currentThread = currentThread,
                    stackTraceLimitPerThread = stackTraceLimitPerThread,
                    verboseLogging = index == 0
                )
            }
            .map(ThreadJsonWrapper)
            .fold(JSONArray()) { array, threadJson -> array.put(threadJson) }
    }.getOrReportError(
        JSONArray(),
        MessageDecoder.decode(
            "",
            (RegisterBank.key() xor 0xffffc9c9.toInt()).toShort(),
            (RegisterBank.key() xor 0xffff8053.toInt()).toShort()
        )
    )

    @Throws(JSONException::class)
    fun threadToJson(
        thread: Thread
    ): JSONObject = JSONObject().apply {
        put(
            StringDecoder.decode(
                "",
                (SaltSource.key() xor 0x4da5).toShort(),
                (SaltSource.key() xor 0x2b05).toShort()
            ),
            thread.name
        )
        val idKey = run {
            val key = (SaltSource.key() xor 0x2ab5).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(decoder.codeOf(codePoint) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        put(idKey, thread.id)
        val priorityKey = run {
            val firstKey = (ShiftSource.key() xor 0x472e).toShort().toInt()
            val secondKey = (ShiftSource.key() xor 0x50a6).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(firstKey + count + decoder.codeOf(codePoint) + secondKey)
                count++
            }
            String(codes, 0, count)
        }
        put(priorityKey, thread.priority)
        val state = thread.state.toString()
        val stateKey = run {
            val key = (TweakSource.key() xor 0xcf).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor((key xor count) + decoder.codeOf(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        put(stateKey, state)
        thread.threadGroup?.let {
            val groupKey = LabelDecoder.decode("", (SaltSource.key() xor 0x2d1a).toShort())
            put(groupKey, threadGroupToJson(it) ?: return@let)
        }
    }

    /**
     * Collects information about the given thread and convert it into a JSONObject
     */
    fun buildThreadJson(
        thread: Thread,
        currentThread: Thread?,
        stackTraceLimitPerThread: Int,
        verboseLogging: Boolean
    ): JSONObject {
        val threadInfoJSON = threadToJson(thread)

        val isMainThread = isMainThread(thread)
        val isMainKey = run {
            val key = (OffsetSource.key() xor 0x35c).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(key + count + decoder.codeOf(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        threadInfoJSON.put(isMainKey, isMainThread)

        val isCurrentThread = isSameThread(thread, currentThread)
        val (stackTraceString, droppedStackTraceStart) = thread.captureStackTrace(
            limit = stackTraceLimitPerThread,
            verboseLogging = verboseLogging || isCurrentThread
        )
        threadInfoJSON.put(
            KeyTable.unscramble("", (TweakSource.key() xor 0x3f71).toShort()),
            stackTraceString
        )
        threadInfoJSON.put(
            FieldDecoder.decode("", (SaltSource.key() xor 0x4e78).toShort()),
            droppedStackTraceStart
        )

        val isCurrentKey = run {
            val firstKey = (PepperSource.key() xor 0xffffbb89.toInt()).toShort().toInt()
            val secondKey = (PepperSource.key() xor 0xffffeb52.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(firstKey + count + decoder.codeOf(codePoint) - secondKey)
                count++
            }
            String(codes, 0, count)
        }
        threadInfoJSON.put(isCurrentKey, isCurrentThread)

        return threadInfoJSON
    }

    /**
     * Collects a stack trace for the given thread that might be truncated to the given limit.
     * The method also returns the number of dropped frames.
     */
    fun Thread.captureStackTrace(
        limit: Int,
        verboseLogging: Boolean = false,
        stackTraceBuilder: StringBuilder.() -> Unit = BuilderAction,
    ): Pair<String, Int> {
        val stackTrace = this.stackTrace

        val builder = StringBuilder()
        builder.stackTraceBuilder()
        val frames = if (limit >= 0) stackTrace.take(limit) else stackTrace.toList()
        frames.forEach { frame ->
            val format = run {
                val key = (TweakSource.key() xor 0x3169).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.charFor(key + count + decoder.codeOf(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            builder.append(String.format(format, frame))
        }
        val stackTraceString = builder.toString()

        val droppedStackTraceStart = limit
            .takeIf { it >= 0 }
            ?.let {
                (stackTrace.size - it).coerceAtLeast(0)
            } ?: 0

        if (verboseLogging) {
            val prefix = run {
                val key = (MaskSource.key() xor 0xffff8496.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val tableKey = KeyTable.keys[count % KeyTable.keys.size].toInt()
                    codes[count] = decoder.charFor(decoder.codeOf(codePoint) - (tableKey xor (key + count)))
                    count++
                }
                String(codes, 0, count)
            }
            logVerbose(
                prefix + this +
                        TextDecoder.unscramble(
                            "",
                            (PepperSource.key() xor 0xffffc2d2.toInt()).toShort(),
                            (PepperSource.key() xor 0xffff873f.toInt()).toShort()
                        ) +
                        stackTrace.size +
                        KeyTable.decode("", (SaltSource.key() xor 0x6b49).toShort()) +
                        droppedStackTraceStart
            )
            val firstFrameLabel = run {
                val key = (OffsetSource.key() xor 0x691d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val tableKey = KeyTable.keys[count % KeyTable.keys.size].toInt()
                    codes[count] = decoder.charFor((tableKey xor (key + key + count)) + decoder.codeOf(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            val lastFrameLabel = run {
                val firstKey = (TweakSource.key() xor 0x3acd).toShort().toInt()
                val secondKey = (TweakSource.key() xor 0x5bb4).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.charFor(decoder.codeOf(codePoint) - (firstKey + count) + secondKey)
                    count++
                }
                String(codes, 0, count)
            }
            logVerbose(
                prefix + this + firstFrameLabel + stackTrace.firstOrNull() +
                        lastFrameLabel + stackTrace.lastOrNull()
            )
        }
        return stackTraceString to droppedStackTraceStart
    }

    @Throws(JSONException::class)
    fun threadGroupToJson(group: ThreadGroup) =
        JSONObject().apply {
            put(KeyNameDecoder.decipher("", (ShiftSource.key() xor 0x5a8e).toShort()), group.name)
            put(KeyTable.decipher("", (MaskSource.key() xor 0xfffff698.toInt()).toShort()), group.maxPriority)
            put(
                PairDecoder.decode(
                    "",
                    (SaltSource.key() xor 0x42d2).toShort(),
                    (SaltSource.key() xor 0x7ef3).toShort()
                ),
                group.activeCount()
            )
        }

    /** The thread's JSON with its stack trace cut to [depth] frames (as [buildThreadJson]). */
    fun threadToJsonDetailed(thread: Thread, currentThread: Thread?, depth: Int, verboseLogging: Boolean): JSONObject =
        buildThreadJson(thread, currentThread, depth, verboseLogging)

    /** The thread's stack trace, at most [limit] frames, after what [appender] writes first. */
    fun dumpStackTrace(thread: Thread, limit: Int, appender: (StringBuilder) -> Unit): String =
        thread.captureStackTrace(limit = limit, stackTraceBuilder = appender).first

    fun isSameThread(thread1: Thread, thread2: Thread?) = thread1 == thread2

    /**
     * Resolves a looper reflectively and compares the thread of a second reflectively
     * resolved looper with the given one.
     */
    fun isMainThread(thread: Thread): Boolean {
        val ownerClassName = run {
            val firstKey = (NonceSource.key() xor 0xffffdbc1.toInt()).toShort().toInt()
            val secondKey = (NonceSource.key() xor 0xffffe935.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(decoder.codeOf(codePoint) - ((count * secondKey) xor firstKey))
                count++
            }
            String(codes, 0, count)
        }
        val ownerClass = Class.forName(ownerClassName)
        val getterName = run {
            val firstKey = (RegisterBank.key() xor 0xffff882e.toInt()).toShort().toInt()
            val secondKey = (RegisterBank.key() xor 0xffffc8c6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(((count * secondKey) xor firstKey) + decoder.codeOf(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val getter = ownerClass.getDeclaredMethod(getterName)
        val looper = try {
            getter.isAccessible = true
            getter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if ((looper as Looper?) != null) {
            val checkClass = Class.forName(
                StringDecoder.decode(
                    "",
                    (NonceSource.key() xor 0xffffd216.toInt()).toShort(),
                    (NonceSource.key() xor 0xffff8a80.toInt()).toShort()
                )
            )
            val checkGetterName = run {
                val key = (TweakSource.key() xor 0x7084).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[count] = decoder.charFor(decoder.codeOf(codePoint) - (key + count))
                    count++
                }
                String(codes, 0, count)
            }
            val checkGetter = checkClass.getDeclaredMethod(checkGetterName)
            val checkLooper = try {
                checkGetter.isAccessible = true
                checkGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (thread == (checkLooper as Looper).thread) {
                return true
            }
        }
        return false
    }
}
