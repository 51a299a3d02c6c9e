package com.instabug.commons.threading

import android.os.Looper
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.getOrLogError
import org.json.JSONObject
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16

/**
 * A snapshot of the main thread.
 *
 * @param tag The tag of the snapshot.
 * @param message The message of the snapshot.
 */
internal class ThreadSnapshot(
    private val tag: String? = null,
    private val message: String? = null,
) : ThreadsSnapshot.Outcome() {

    override fun toJson(): JSONObject =
        runCatching {
            JSONObject().also { json ->
                val thread = Looper.getMainLooper().thread
                tag?.let {
                    val keyShift = (u5d9u5d7.___23() xor 0x70e0).toShort()
                    val codePoints = IntArray("".length)
                    val reader = u44a("")
                    var index = 0
                    while (reader.ҁ()) {
                        val codePoint = reader.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(keyShift + keyShift + keyShift + index + mapper.щ(codePoint))
                        index++
                    }
                    json.put(String(codePoints, 0, index), it)
                }
                message?.let {
                    json.put(
                        u13a5u41f.`_҃`(
                            "",
                            (ue16.亱() xor 0xffffcac6.toInt()).toShort(),
                            (ue16.亱() xor 0xffff845a.toInt()).toShort()
                        ),
                        it
                    )
                }
                // Call site of the main thread: file name followed by line number
                thread.stackTrace.getOrNull(0)
                    ?.let { element -> element.fileName?.let { fileName -> fileName + "" + element.lineNumber } }
                    ?.let { callSite ->
                        json.put(
                            u16du41f.ǔ(
                                "",
                                (u42du5d7.י() xor 0x6d3d).toShort(),
                                (u42du5d7.י() xor 0x1880).toShort()
                            ),
                            callSite
                        )
                    }
                val stack = ThreadDumper.dumpStackTrace(
                    thread,
                    CommonsLocator.getThreadingLimitsProvider().provideLimit(),
                    appender = { builder: StringBuilder -> message?.let { builder.append(it) } }
                )
                val stackShift = (u5da.乊() xor 0x520b).toShort()
                val stackCodePoints = IntArray("".length)
                val stackReader = u44a("")
                var stackIndex = 0
                while (stackReader.ҁ()) {
                    val codePoint = stackReader.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    stackCodePoints[stackIndex] = mapper.П(mapper.щ(codePoint) - (stackShift + stackIndex))
                    stackIndex++
                }
                json.put(String(stackCodePoints, 0, stackIndex), stack)
            }
        }.getOrLogError(JSONObject(), run {
            val messageShift = (u43fu5d7.___22() xor 0xfffffb35.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val codePoint = reader.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codePoints[index] = mapper.П(mapper.щ(codePoint) - (messageShift.toInt() xor index))
                index++
            }
            String(codePoints, 0, index)
        })
}
