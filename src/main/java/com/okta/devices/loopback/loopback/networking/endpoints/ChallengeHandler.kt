package com.okta.devices.loopback.loopback.networking.endpoints

import android.net.Uri

import com.google.gson.Gson
import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.model.ChallengeRequest
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.HttpsRequestListener
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status

import obfuscation.Glyph
import obfuscation.KeyDecoder
import obfuscation.KeyTable
import obfuscation.LabelDecoder
import obfuscation.MixSource
import obfuscation.NoiseSource
import obfuscation.PairDecoder
import app.reflect.Prng
import obfuscation.RandomSource
import obfuscation.SaltSource
import app.reflect.SeedSource
import obfuscation.ShuffleSource
import obfuscation.StringDecoder
import app.reflect.TextCursor

/**
 * Handles challenge requests.
 */
class ChallengeHandler(@JvmField val bindEventDelegate: HttpsRequestListener) : BaseHandler {
    override fun respond(requestMethod: String, request: HttpRequest): String {
        val tag = ChallengeHandler::class.java.simpleName
        return when (requestMethod) {
            PairDecoder.decodeShifted(
                "",
                (SeedSource.seed() xor 0xffff958a.toInt()).toShort(),
                (SeedSource.seed() xor 0xffffb3b6.toInt()).toShort()
            ) ->
                buildResponse(this, Status.NO_CONTENT, "", request)
            StringDecoder.decode("", (ShuffleSource.seed() xor 0xe21).toShort()) ->
                if (request.body.isBlank()) {
                    emptyRequestResponse()
                } else {
                    val challengeRequest: String? =
                        runCatching {
                            Gson().fromJson(request.body, ChallengeRequest::class.java).challengeRequest
                        }
                            .getOrElse {
                                Log.e(tag, LabelDecoder.decode("", (NoiseSource.seed() xor 0xfffff0a6.toInt()).toShort()), it)
                                null
                            }
                    if (challengeRequest.isNullOrBlank()) {
                        buildResponse(this, Status.BAD_REQUEST, "", request)
                    } else {
                        runCatching {
                            bindEventDelegate.onRequestReceive(challengeRequest, request.headers[originHeaderName()]?.firstOrNull().orEmpty(), null)
                        }.fold(
                            onSuccess = {
                                Log.i(tag, bodyChallengeReceivedMessage())
                                buildResponse(this, Status.OK, "", request)
                            },
                            onFailure = { throwable ->
                                Log.e(tag, "${failureMessagePrefix()}${throwable.localizedMessage}")
                                buildResponse(this, Status.INTERNAL_ERROR, "", request)
                            }
                        )
                    }
                }
            getMethodName() ->
                if (request.requestLine.path.isBlank()) {
                    emptyRequestResponse()
                } else {
                    val challengeRequestUri = Uri.parse(request.requestLine.path)
                    val challengeRequest = challengeRequestUri.getQueryParameter(challengeParameterName()) ?: run {
                        Log.e(tag, missingChallengeMessage())
                        null
                    }
                    if (challengeRequest.isNullOrBlank()) {
                        buildResponse(this, Status.BAD_REQUEST, "", request)
                    } else {
                        runCatching {
                            bindEventDelegate.onRequestReceive(
                                challengeRequest,
                                request.headers[originHeaderName()]?.firstOrNull().orEmpty(),
                                challengeRequestUri.getQueryParameter(KeyDecoder.decode("", (RandomSource.seed() xor 0x29cd).toShort())).orEmpty()
                            )
                        }.fold(
                            onSuccess = {
                                Log.i(tag, queryChallengeReceivedMessage())
                                buildResponse(this, Status.OK, "", request)
                            },
                            onFailure = { throwable ->
                                Log.e(tag, "${failureMessagePrefix()}${throwable.localizedMessage}")
                                buildResponse(this, Status.INTERNAL_ERROR, "", request)
                            }
                        )
                    }
                }
            else ->
                buildResponse(this, Status.NOT_FOUND, "", request)
        }
    }

    // Prefix of the log line written when the listener fails to handle a challenge.
    private fun failureMessagePrefix(): String {
        val key = (NoiseSource.seed() xor 0xffffe2ff.toInt()).toShort()
        return decodeText("") { index, code -> code - (key + key + index) }
    }

    // Name of the header passed to the listener as the request origin.
    private fun originHeaderName(): String {
        val offset = (Prng.seed() xor 0x7b28).toShort()
        val step = (Prng.seed() xor 0x348d).toShort()
        val keys = KeyTable.keys
        return decodeText("") { index, code -> code - (keys[index % keys.size].toInt() xor (index * step + offset)) }
    }

    // Response returned as is when the request carries no challenge at all.
    private fun emptyRequestResponse(): String {
        val base = (SaltSource.seed() xor 0x5fd6).toShort()
        val shift = (SaltSource.seed() xor 0x4d42).toShort()
        return decodeText("") { index, code -> code - (base + index) + shift }
    }

    private fun bodyChallengeReceivedMessage(): String {
        val key = (Prng.seed() xor 0x3aa8).toShort()
        return decodeText("") { index, code -> code - (key + key + key + index) }
    }

    private fun getMethodName(): String {
        val key = (MixSource.seed() xor 0xffffc5c2.toInt()).toShort()
        return decodeText("") { index, code -> key + key + index + code }
    }

    private fun challengeParameterName(): String {
        val key = (MixSource.seed() xor 0xffffb600.toInt()).toShort()
        return decodeText("") { index, code -> key + index + code }
    }

    private fun missingChallengeMessage(): String {
        val base = (NoiseSource.seed() xor 0xffffa3e2.toInt()).toShort()
        val shift = (NoiseSource.seed() xor 0xffffd8bd.toInt()).toShort()
        return decodeText("") { index, code -> base + index + code - shift }
    }

    private fun queryChallengeReceivedMessage(): String {
        val mask = (MixSource.seed() xor 0xfffff82d.toInt()).toShort()
        val step = (MixSource.seed() xor 0xffffe228.toInt()).toShort()
        return decodeText("") { index, code -> (index * step xor mask.toInt()) + code }
    }
}

// Maps every code point of the encoded text through the given shift.
private inline fun decodeText(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = TextCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val glyph = Glyph.of(point)
        codes[index] = glyph.fromCode(shift(index, glyph.toCode(point)))
        index++
    }
    return String(codes, 0, index)
}
