package com.instabug.library.sessionreplay.model

import android.graphics.Bitmap
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7

/**
 * A builder class for creating instances of [SessionReplayLogEntry].
 *
 * This class provides a flexible way to construct a session replay log entry,
 * ensuring that all required fields are set before building the entry.
 *
 * @property screenshot The screenshot associated with the log entry, which is required.
 */
internal class SessionReplayLogBuilder(internal val screenshot: Bitmap?) {

    private var path: String? = null
    private var category: String? = null
    private var timestamp: Long = 0L

    /**
     * Sets the path of the log entry.
     *
     * @param path The path of the log entry.
     * @return The builder instance for chaining.
     */
    fun setPath(path: String?): SessionReplayLogBuilder {
        this.path = path
        return this
    }

    /**
     * Sets the category of the log entry.
     *
     * @param category The category of the log entry.
     * @return The builder instance for chaining.
     */
    fun setCategory(category: String): SessionReplayLogBuilder {
        this.category = category
        return this
    }

    /**
     * Sets the timestamp of the log entry.
     *
     * @param timestamp The timestamp of the log entry.
     * @return The builder instance for chaining.
     */
    fun setTimestamp(timestamp: Long): SessionReplayLogBuilder {
        this.timestamp = timestamp
        return this
    }

    /**
     * Checks if the log entry has all required fields set.
     *
     * @return `true` if all required fields are set; otherwise, `false`.
     */
    private fun isComplete() =
        screenshot != null &&
                path != null &&
                category != null &&
                timestamp != 0L

    /**
     * Builds the [SessionReplayLogEntry] instance.
     *
     * @return The constructed [SessionReplayLogEntry], or `null` if required fields are missing.
     */
    fun build(): SessionReplayLogEntry? {
        return if (isComplete()) {
            val timestampLabel = String.format(
                u4e4bu41f.й("", (u5d9u5d7.___23() xor 0x26a0).toShort()),
                timestamp
            )
            val separatorSeed = (u1d4.亰() xor 0xffff840b.toInt()).toShort()
            val separatorChars = IntArray("".length)
            val separatorReader = u44a("")
            var separatorLength = 0
            while (separatorReader.ҁ()) {
                val encoded = separatorReader.Щ()
                val decoder = u3bdu5d7.___12(encoded)
                separatorChars[separatorLength] =
                    decoder.П((separatorSeed.toInt() xor separatorLength) + decoder.щ(encoded))
                separatorLength++
            }
            val emptyValue = u5d8u41f.ξ(
                "",
                (u1d4.亰() xor 0xffffa661.toInt()).toShort(),
                (u1d4.亰() xor 0xffff9d3b.toInt()).toShort()
            )
            val screenName = path!!.split(String(separatorChars, 0, separatorLength)).lastOrNull()
                ?: emptyValue
            val url = path ?: emptyValue

            SessionReplayLogEntry(
                screenshot,
                timestampLabel,
                screenName,
                url,
                category!!,
                timestamp
            )
        } else null
    }
}
