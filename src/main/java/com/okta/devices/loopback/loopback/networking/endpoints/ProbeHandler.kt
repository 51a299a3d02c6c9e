package com.okta.devices.loopback.loopback.networking.endpoints

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status

import obfuscation.Glyph
import obfuscation.PairDecoder
import app.reflect.Prng
import obfuscation.RandomSource
import app.reflect.SeedSource
import app.reflect.TextCursor
import obfuscation.TextDecoder

/**
 * Handles probe requests.
 */
class ProbeHandler : BaseHandler {
    override fun respond(requestMethod: String, request: HttpRequest): String {
        return when (request.requestLine.method) {
            PairDecoder.decodeMixed(
                "",
                (SeedSource.seed() xor 0xffffad31.toInt()).toShort(),
                (SeedSource.seed() xor 0xffffa7a7.toInt()).toShort()
            ) ->
                buildResponse(this, Status.NO_CONTENT, "", request)
            TextDecoder.decodeWithKeys(
                "",
                (RandomSource.seed() xor 0x6748).toShort(),
                (RandomSource.seed() xor 0x42be).toShort()
            ) -> {
                Log.i(ProbeHandler::class.java.simpleName, probeMessage())
                buildResponse(this, Status.OK, probeResponseBody(), request)
            }
            else ->
                buildResponse(this, Status.NOT_FOUND, "", request)
        }
    }

    private fun probeMessage(): String {
        val key = (Prng.seed() xor 0x4d66).toShort()
        return decodeText("") { index, code -> code - (key.toInt() xor index) }
    }

    private fun probeResponseBody(): String {
        val key = (SeedSource.seed() xor 0xffff8d97.toInt()).toShort()
        return decodeText("") { index, code -> code - (key + key + index) }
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
