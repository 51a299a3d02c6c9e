package sdk.pendo.io.util

import android.content.Context
import androidx.annotation.VisibleForTesting
import decoding.CharCodec
import decoding.KeyBase
import decoding.KeyMask
import decoding.KeyOffset
import decoding.KeySalt
import decoding.KeySeed
import decoding.KeyShift
import decoding.StringDecoder
import app.reflect.TextCursor
import decoding.TextDecoder
import com.google.gson.GsonBuilder
import java.nio.charset.StandardCharsets
import sdk.pendo.io.R
import sdk.pendo.io.SdkCore
import sdk.pendo.io.crash.UnexpectedStateException
import sdk.pendo.io.encoding.Base64Decoder
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.models.JWTSessionData

object JwtParser {

    @Synchronized
    fun parseSessionData(jwtToken: String, signingKeyName: String, expectedType: Int): JWTSessionData? {

        val bytes = extractPayload(jwtToken) ?: return null
        val decodedBodyString = String(bytes, StandardCharsets.UTF_8)
        PendoLogger.d(
            TextDecoder.decode(
                "",
                (KeyMask.get() xor 0xffff8cfc.toInt()).toShort(),
                (KeyMask.get() xor 0xffffa75f.toInt()).toShort()
            ) + decodedBodyString
        )

        try {
            val gson = GsonBuilder().create()
            val jwtSessionData = gson.fromJson(
                decodedBodyString, JWTSessionData::class.java
            )
            // Account data counts as 2 and visitor data as 1, so both together give 3
            var foundAids = 0

            jwtSessionData.accountData?.let {
                // Decodes the obfuscated literal at runtime
                val accountIdKey = run {
                    val seed = (KeyOffset.get() xor 0xffff9523.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[count] = codec.charOf(seed + seed + seed + count + codec.codeOf(ch))
                        count++
                    }
                    String(codes, 0, count)
                }
                val accountId = it.remove(accountIdKey) as String
                jwtSessionData.accountId = accountId
                foundAids = 2
            }

            jwtSessionData.visitorData?.let {
                val visitorIdKey = TextDecoder.unmask(
                    "",
                    (KeyBase.get() xor 0xc75).toShort(),
                    (KeyBase.get() xor 0x3b6f).toShort()
                )
                val visitorId = it.remove(visitorIdKey) as String
                jwtSessionData.visitorId = visitorId
                foundAids++
            }

            if (foundAids == expectedType) {
                jwtSessionData.jwt = jwtToken
                jwtSessionData.signingKeyName = signingKeyName
                return jwtSessionData
            } else {
                throw buildErrorMessage(SdkCore.getAppContext(), expectedType, decodedBodyString).let {
                    UnexpectedStateException(it)
                }
            }
        } catch (e: Exception) {
            val messagePrefix = StringDecoder.decode("", (KeySalt.get() xor 0xffffa1fb.toInt()).toShort()) + e
            val messageSuffix = run {
                val seed = (KeyMask.get() xor 0xffff9051.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[count] = codec.charOf(codec.codeOf(ch) - (seed + seed + count))
                    count++
                }
                String(codes, 0, count)
            }
            PendoLogger.e(e, messagePrefix + messageSuffix)
        }
        return null
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun buildErrorMessage(context: Context, expectedType: Int, decodedBodyString: String): String {
        val messageFormat = context.getString(
            R.string.pnd_error_jwt_body_format,
            decodedBodyString
        )

        return when (expectedType) {
            1 -> messageFormat + context.getString(R.string.pnd_expected_jwt_visitor_format)
            2 -> messageFormat + context.getString(R.string.pnd_expected_jwt_account_format)
            3 -> messageFormat + context.getString(R.string.pnd_expected_jwt_account_format) +
                    context.getString(R.string.pnd_expected_jwt_visitor_format)
            else -> run {
                val seed = (KeySeed.get() xor 0xd26).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[count] = codec.charOf(seed + count + codec.codeOf(ch))
                    count++
                }
                String(codes, 0, count)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun extractPayload(jwtToken: String): ByteArray? {
        val pattern = run {
            val first = (KeyShift.get() xor 0xffffb2b5.toInt()).toShort()
            val second = (KeyShift.get() xor 0xffffba14.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.charOf(codec.codeOf(ch) - (first + count) + second)
                count++
            }
            String(codes, 0, count)
        }
        val regex = Regex(pattern)
        val jwtParts = regex.split(jwtToken).dropLastWhile { it.isEmpty() }.toTypedArray()

        return if (jwtParts.count() == 3) {
            return Base64Decoder.decode(jwtParts[1])
        } else {
            null
        }
    }

}
