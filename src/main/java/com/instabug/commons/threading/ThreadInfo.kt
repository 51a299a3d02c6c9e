package com.instabug.commons.threading

import com.instabug.commons.logging.getOrLogError
import org.json.JSONObject
import app.reflect.u4e4bu41f
import app.reflect.ue16

/**
 * Represents a thread info to be used in thread dump.
 */
internal class ThreadInfo(
    private val thread: Thread
) : ThreadsSnapshot.ThreadsSource() {

    override fun toJson(): JSONObject = runCatching {
        ThreadDumper.threadToJson(thread)
    }.getOrLogError(
        JSONObject(),
        u4e4bu41f.乍(
            "",
            (ue16.亱() xor 0xfffffaf7.toInt()).toShort(),
            (ue16.亱() xor 0xffffbd24.toInt()).toShort()
        )
    )
}
