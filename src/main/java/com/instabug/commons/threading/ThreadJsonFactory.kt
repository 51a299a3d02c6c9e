package com.instabug.commons.threading

import org.json.JSONObject

/**
 * Factory for creating JSON objects from threads.
 *
 * @property thread The target thread.
 * @property depth The depth of the stack trace.
 */
internal class ThreadJsonFactory(private val thread: Thread, private val depth: Int) : (Int, Thread) -> JSONObject {

    // The thread at index 0 is passed as the first one.
    override fun invoke(index: Int, thread: Thread): JSONObject {
        return ThreadDumper.threadToJsonDetailed(thread, this.thread, depth, index == 0)
    }
}
