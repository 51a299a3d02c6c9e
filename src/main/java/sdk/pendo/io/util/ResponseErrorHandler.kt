package sdk.pendo.io.util

import android.util.Log
import android.util.Pair
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.buffer.ErrorReasons.ErrorReason
import sdk.pendo.io.jwt.JsonWebTokenException as c_2
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.network.responses.converters.gson.PendoGsonRequestBodyConverter
import sdk.pendo.io.network.responses.validators.JsonWebTokenValidator
import okhttp3.RequestBody as c0
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody as e0
import app.reflect.CharMapper
import app.reflect.Entropy
import app.reflect.HashSource
import app.reflect.KeyTable
import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.StringCodec
import app.reflect.TextCursor

/**
 * Responsible for post processing error received from API call
 */
object ResponseErrorHandler {

    @JvmField
    val TAG: String = run {
        val key = (Entropy.key() xor 0xa60a).toShort()
        val step = (Entropy.key() xor 0x914a).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val keys = KeyTable.KEYS
            codes[i] = mapper.fromCode(code - (keys[i % keys.size].toInt() xor (i * step + key)))
            i++
        }
        String(codes, 0, i)
    }

    /**
     * Creates a JSON request body from the given content
     *
     * @param content
     * @return RequestBody
     */
    fun createRequestBody(content: String): c0 = content.toRequestBody(PendoGsonRequestBodyConverter.JSON_MEDIA_TYPE)

    /**
     * Logs reading error response
     *
     * @param errorString
     */
    fun logError(errorString: String) {
        val prefix = run {
            val key = (SeedSource.key() xor 0xd568).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                codes[i] = mapper.fromCode(key + key + key + i + mapper.toCode(codePoint))
                i++
            }
            String(codes, 0, i)
        }
        PendoLogger.d(prefix + errorString)
    }

    /**
     * Processes error response
     *
     * @param error
     */
    fun processError(error: e0, statusCode: Int) {
        val responseString: String
        try {
            responseString = readResponseBody(error)
            val validJsonStr =
                    if (isErrorStatusCode(statusCode)) JsonWebTokenValidator.validate(responseString) ?: ""
                    else responseString
            val prefix = run {
                val key = (RandomSource.key() xor 0xc2de).toShort()
                val step = (RandomSource.key() xor 0xea06).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    codes[i] = mapper.fromCode(((i * step) xor key.toInt()) + mapper.toCode(codePoint))
                    i++
                }
                String(codes, 0, i)
            }
            PendoLogger.d(prefix + validJsonStr)
            handleError(statusCode, null, validJsonStr)
        } catch (e: IOException) {
            PendoLogger.e(e, e.message)
        } catch (e: c_2) {
            PendoLogger.e(e, e.message)
        }

    }

    /**
     * Forwards the error for logging and reporting, using an empty message when none is given
     *
     * @param code
     * @param message
     */
    private fun handleError(code: Int, message: String?, responseBodyStr: String?) {
        logAndReportError(code, message ?: "", responseBodyStr)
    }

    /**
     * check if status code is in the list: 401, 403, 451, 406, 500
     *
     * @param statusCode to check if represented as error.
     * @return true if [statusCode] is one of listed above, otherwise false.
     */
    fun isErrorStatusCode(statusCode: Int) = when (statusCode) {
        451, 500, 401, 403, 406 -> true
        else -> false
    }

    /**
     * log and report reported error
     *
     * @param code    - server error code
     * @param message - server error message
     */
    private fun logAndReportError(code: Int, message: String, responseBodyStr: String?) {
        if (code == 500) {
            parseErrorPayload(responseBodyStr)?.let {
                Log.e(TAG, "$message ${it.second}")
                if (it.first == 999) {
                    EventReporter.reportError(ErrorReason.ERROR_REASON_BACKEND,
                            StringCodec.decode("", (HashSource.key() xor 0x9902).toShort(), (HashSource.key() xor 0x8375).toShort()) + message + responseBodyStr)
                }
            }

        }
    }

    /**
     * Parse server error payload
     *
     * @param responseBodyStr - server error payload
     * @return [Pair] with error code and error message
     */
    private fun parseErrorPayload(responseBodyStr: String?): Pair<Int, String?>? {
        val errorKey = run {
            val key = (SeedSource.key() xor 0xb9fc).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val keys = KeyTable.KEYS
                codes[i] = mapper.fromCode(code - (keys[i % keys.size].toInt() xor (key + i)))
                i++
            }
            String(codes, 0, i)
        }
        val errorCodeKey = run {
            val key = (RandomSource.key() xor 0xe334).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val keys = KeyTable.KEYS
                codes[i] = mapper.fromCode((keys[i % keys.size].toInt() xor (key + key + i)) + code)
                i++
            }
            String(codes, 0, i)
        }
        var errorCode: Int?
        var errorMessage: String?
        try {
            val json = JSONObject(responseBodyStr)
            if (json.has(errorCodeKey) && json.has(errorKey)) {
                errorMessage = json.getString(errorKey)
                errorCode = json.getInt(errorCodeKey)
                return Pair(errorCode, errorMessage)
            }
        } catch (e: JSONException) {
            val separator = run {
                val key = (SeedSource.key() xor 0xc2c6).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
            PendoLogger.d(e, e.message.toString() + separator + responseBodyStr)
        }

        return null
    }

    /**
     * Converts the ResponseBody body to String.
     *
     * @param responseBody
     * @return the body content, or an empty String
     * @throws IOException
     */
    @Throws(IOException::class)
    fun readResponseBody(responseBody: e0?): String {
        var content = ""
        if (responseBody != null) {
            val source = responseBody.source()
            source.request(java.lang.Long.MAX_VALUE)// Buffer the entire body.
            val bufferedResponse = source.buffer

            val contentType = responseBody.contentType()
            var charset: Charset? = null
            if (contentType != null) {
                val charsetName = ProtocolUtils.decodeText("", (SeedSource.key() xor 0xab18).toShort())
                try {
                    charset = contentType.charset(Charset.forName(charsetName))

                } catch (e: UnsupportedCharsetException) {
                    val logMessage = run {
                        val key = (SeedKeys.key() xor 0x4032).toShort()
                        val codes = IntArray("".length)
                        val cursor = TextCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val mapper = CharMapper.of(codePoint)
                            codes[i] = mapper.fromCode(key + i + mapper.toCode(codePoint))
                            i++
                        }
                        String(codes, 0, i)
                    }
                    PendoLogger.d(logMessage)
                    return content
                }

            }

            if (responseBody.contentLength() != 0L && charset != null) {
                content = bufferedResponse.clone().readString(charset)
            }
        }
        return content
    }
}
