/*
 * Records each HTTP exchange that passes through an OkHttp chain as one JSON line in a log file
 * under the app's external files directory. intercept forwards the request, then hands either the
 * thrown exception or the received response to a builder. The builder assembles a JSON object of
 * the details plus a millisecond timestamp. appendLine then writes the result, with a trailing
 * newline, through the writer opened at construction. Property names and the file name are
 * computed at runtime by character loops instead of being written as literals.
 */
package sdk.pendo.io.network.logging

import sdk.pendo.io.SdkCore
import sdk.pendo.io.filecache.AsyncFileWriter
import sdk.pendo.io.filecache.FileCacheManager
import sdk.pendo.io.logging.PendoLogger
import com.google.gson.JsonObject as l
import sdk.pendo.io.util.ResponseErrorHandler
import okhttp3.Response as d0
import okhttp3.Interceptor as w
import app.reflect.___7
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16
import app.reflect.ue19u41f

internal class LoggingInterceptor : w {

    /**
     * Nullable; when it is null, appendLine writes nothing and entries are dropped without any
     * error.
     */
    private val logWriter: AsyncFileWriter?

    init {
        val cacheManager = FileCacheManager.getInstance()
        // The !! makes construction throw if the external files directory is unavailable, so the
        // interceptor cannot be created without it.
        val externalFilesDir = SdkCore.getAppContext().getExternalFilesDir(null)!!
        val seed = (ue16.亱() xor 0xffffa8a6.toInt()).toShort()
        val step = (ue16.亱() xor 0xffffb9f8.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = u44a("")
        var count = 0
        // Each input unit is read, mapped through its glyph, and combined with seed, a table entry
        // cycled by count, and count times step. The result fills decoded, so count ends as the
        // length of the built file name.
        while (reader.ҁ()) {
            val unit = reader.Щ()
            val glyph = u3bdu5d7.___12(unit)
            val code = glyph.щ(unit)
            val table = ___7.Ҁ
            decoded[count] = glyph.П((table[count % table.size].toInt() xor seed + seed + count * step) + code)
            count++
        }
        logWriter = cacheManager.openFile(String(decoded, 0, count), externalFilesDir)
    }

    /**
     * Append a log line to the log writer with a newline separator.
     */
    private fun appendLine(content: String) {
        logWriter?.writeAsync("$content\n")
    }

    /**
     * Build the log entry string for a failed request.
     */
    private fun buildErrorMessage(exceptionMessage: String, resourceUrl: String): String {
        // Fields are added one at a time, so if a later step throws, the catch still leaves the
        // earlier fields in payload and the method returns them.
        val payload = l()
        try {
            payload.addProperty(u44du41f.П("", (u3bf.ρ() xor 0xfffff531.toInt()).toShort()), exceptionMessage)
            payload.addProperty(
                u13a5u41f.`_҃`(
                    "",
                    (u3bf.ρ() xor 0xffffe589.toInt()).toShort(),
                    (u3bf.ρ() xor 0xffffe0fb.toInt()).toShort()
                ),
                resourceUrl
            )
            val seed = (u5da.乊() xor 0x73c2).toShort()
            val step = (u5da.乊() xor 0x7c0).toShort()
            val decoded = IntArray("".length)
            val reader = u44a("")
            var count = 0
            while (reader.ҁ()) {
                val unit = reader.Щ()
                val glyph = u3bdu5d7.___12(unit)
                decoded[count] = glyph.П(glyph.щ(unit) - (seed + count) - step)
                count++
            }
            // The timestamp is in epoch milliseconds and is taken when the entry is built, after
            // the request has already failed.
            payload.addProperty(String(decoded, 0, count), System.currentTimeMillis())
        } catch (e: Exception) {
            val seed = (u3bf.ρ() xor 0xffff93f4.toInt()).toShort()
            val step = (u3bf.ρ() xor 0xffff8284.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = u44a("")
            var count = 0
            while (reader.ҁ()) {
                val unit = reader.Щ()
                val glyph = u3bdu5d7.___12(unit)
                decoded[count] = glyph.П(seed + count + glyph.щ(unit) + step)
                count++
            }
            // A failure while building the entry is only logged at debug level together with the
            // partial payload. The method still returns a string, so logging never interrupts the
            // request.
            PendoLogger.d(e, String(decoded, 0, count) + payload)
        }
        return payload.toString()
    }

    /**
     * Build the log entry string for a received response.
     */
    private fun buildResponseMessage(rawResponse: d0, resourceUrl: String): String {
        val payload = l()
        try {
            val requestString = "${rawResponse.code} $resourceUrl"
            val responseBody = ResponseErrorHandler.readResponseBody(rawResponse.body)
            payload.addProperty(u90au41f.Ǘ("", (u3bf.ρ() xor 0xfffff0ff.toInt()).toShort()), responseBody)
            payload.addProperty(u90au41f.___16("", (u1d4.亰() xor 0xffff83eb.toInt()).toShort()), requestString)
            val seed = (u5d9u5d7.___23() xor 0x6e9).toShort()
            val step = (u5d9u5d7.___23() xor 0x7308).toShort()
            val decoded = IntArray("".length)
            val reader = u44a("")
            var count = 0
            while (reader.ҁ()) {
                val unit = reader.Щ()
                val glyph = u3bdu5d7.___12(unit)
                val code = glyph.щ(unit)
                val table = ___7.Ҁ
                decoded[count] = glyph.П(code - (table[count % table.size].toInt() xor count * step + seed))
                count++
            }
            payload.addProperty(String(decoded, 0, count), System.currentTimeMillis())
        } catch (e: Exception) {
            // As in buildErrorMessage, a build failure is logged with whatever fields were added
            // and does not propagate to the caller.
            PendoLogger.d(
                e,
                ue19u41f.आ(
                    "",
                    (u5d9u5d7.___23() xor 0x7cd7).toShort(),
                    (u5d9u5d7.___23() xor 0x4cc).toShort()
                ) + payload
            )
        }
        return payload.toString()
    }

    private fun logError(exceptionMessage: String, resourceUrl: String) {
        appendLine(buildErrorMessage(exceptionMessage, resourceUrl))
    }

    private fun logResponse(rawResponse: d0, resourceUrl: String) {
        appendLine(buildResponseMessage(rawResponse, resourceUrl))
    }

    /**
     * Capture the URL, proceed, log success or failure,
     * and return the response.
     */
    override fun intercept(chain: w.Chain): d0 {
        val rawRequest = chain.request()
        val resourceUrl = rawRequest.url
        val rawResponse = try {
            chain.proceed(rawRequest)
        } catch (exception: Exception) {
            // The failure is logged with the request URL and then rethrown unchanged, so callers
            // see the same exception they would get without this interceptor.
            logError(exception.toString(), resourceUrl.toString())
            throw exception
        }
        // The entry is written before the response is returned, so each successful call produces
        // exactly one log line, and errors while building it are caught inside the builder.
        logResponse(rawResponse, resourceUrl.toString())
        return rawResponse
    }
}
