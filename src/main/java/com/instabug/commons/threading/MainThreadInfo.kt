package com.instabug.commons.threading

import android.os.Looper
import com.instabug.commons.logging.getOrLogError
import org.json.JSONObject
import app.reflect.u43fu5d7
import app.reflect.ue19u41f

/**
 * Represents the main thread info to be used in thread dump.
 */
internal object MainThreadInfo : ThreadsSnapshot.ThreadsSource() {

    override fun toJson(): JSONObject = runCatching {
        val thread = Looper.getMainLooper().thread
        ThreadDumper.threadToJson(thread)
    }.getOrLogError(
        JSONObject(),
        ue19u41f.я("", (u43fu5d7.___22() xor 0xffff9d11.toInt()).toShort())
    )
}
