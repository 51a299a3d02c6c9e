package com.instabug.library.sessionreplay.model

import android.graphics.Bitmap
import com.instabug.library.sessionreplay.bitmap.BitmapTransformer
import org.json.JSONException
import org.json.JSONObject
import app.reflect.___7
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u90au41f
import app.reflect.ue16

/**
 * Represents a log entry containing session replay data.
 *
 * @property screenshot
 * The screenshot associated with the log entry. This can be `null`.
 * @property timestampLabel
 * A label representing the timestamp of the log entry.
 * @property screenName
 * The name of the screen associated with the log entry.
 * @property url
 * The URL associated with the log entry.
 * @property category
 * The category of the log entry.
 * @property timestamp
 * The timestamp of the log entry.
 *
 * @constructor Creates a [SessionReplayLogEntry] instance.
 */
internal class SessionReplayLogEntry(
    private var screenshot: Bitmap?,
    private val timestampLabel: String,
    private val screenName: String,
    private val url: String,
    private val category: String,
    private val timestamp: Long
) : SessionReplayLog {

    override val logType: String = u44du41f.П("", (u42du5d7.י() xor 0x1432).toShort())
    fun getScreenshot(): Bitmap? = screenshot

    /**
     * Transforms the screenshot using the provided [BitmapTransformer].
     *
     * @param bitmapTransformer
     * The [BitmapTransformer] used to transform the screenshot.
     */
    fun transformScreenshot(bitmapTransformer: BitmapTransformer) {
        screenshot = screenshot?.let { bitmapTransformer.transform(it) }
    }

    fun getTimestampLabel(): String = timestampLabel

    fun getUrl(): String = url

    fun getScreenName(): String = screenName

    fun getTimestamp(): Long = timestamp

    fun getCategory(): String = category

    /**
     * Clears the screenshot from memory.
     */
    fun clearScreenshot() {
        this.screenshot = null
    }

    override val srJsonRep: JSONObject?
        @Throws(JSONException::class)
        get() = JSONObject().apply {
            put(
                u3c2u41f.Ꭴ(
                    "",
                    (ue16.亱() xor 0xffffd360.toInt()).toShort(),
                    (ue16.亱() xor 0xffffc1af.toInt()).toShort()
                ),
                timestamp
            )
            put(
                u16du41f.ǔ(
                    "",
                    (u3bfu5d7.亰() xor 0x7836).toShort(),
                    (u3bfu5d7.亰() xor 0x4173).toShort()
                ),
                logType
            )
            val labelKeySeed = (u1d4.亰() xor 0xffffc819.toInt()).toShort()
            val labelKeyChars = IntArray("".length)
            val labelKeyReader = u44a("")
            var labelKeyLength = 0
            while (labelKeyReader.ҁ()) {
                val encoded = labelKeyReader.Щ()
                val decoder = u3bdu5d7.___12(encoded)
                labelKeyChars[labelKeyLength] =
                    decoder.П(decoder.щ(encoded) - (labelKeySeed + labelKeyLength))
                labelKeyLength++
            }
            put(String(labelKeyChars, 0, labelKeyLength), timestampLabel)
            put(u90au41f.Ǘ("", (ue16.亱() xor 0xffff9064.toInt()).toShort()), screenName)
            val urlKeySeed = (u1d4.亰() xor 0xffff8a24.toInt()).toShort()
            val urlKeyChars = IntArray("".length)
            val urlKeyReader = u44a("")
            var urlKeyLength = 0
            while (urlKeyReader.ҁ()) {
                val encoded = urlKeyReader.Щ()
                val decoder = u3bdu5d7.___12(encoded)
                urlKeyChars[urlKeyLength] =
                    decoder.П(decoder.щ(encoded) - (urlKeySeed + urlKeySeed + urlKeyLength))
                urlKeyLength++
            }
            put(String(urlKeyChars, 0, urlKeyLength), url)
            val categoryKeyOffset = (u1d4.亰() xor 0xffff9956.toInt()).toShort()
            val categoryKeyStep = (u1d4.亰() xor 0xffffda21.toInt()).toShort()
            val categoryKeyChars = IntArray("".length)
            val categoryKeyReader = u44a("")
            var categoryKeyLength = 0
            while (categoryKeyReader.ҁ()) {
                val encoded = categoryKeyReader.Щ()
                val decoder = u3bdu5d7.___12(encoded)
                val codeValue = decoder.щ(encoded)
                val shifts = ___7.Ҁ
                categoryKeyChars[categoryKeyLength] = decoder.П(
                    codeValue - (shifts[categoryKeyLength % shifts.size].toInt() xor
                            (categoryKeyLength * categoryKeyStep + categoryKeyOffset))
                )
                categoryKeyLength++
            }
            put(String(categoryKeyChars, 0, categoryKeyLength), category)
        }
}
