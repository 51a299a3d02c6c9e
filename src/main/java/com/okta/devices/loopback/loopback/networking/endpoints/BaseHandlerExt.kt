package com.okta.devices.loopback.loopback.networking.endpoints

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.glue.KeylessSSLCache
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.HttpResponse
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import app.reflect.CharCodec
import app.reflect.HashSeed
import app.reflect.HeaderCipher
import app.reflect.KeyCipher
import app.reflect.KeyTable
import app.reflect.LabelCipher
import app.reflect.MaskSeed
import app.reflect.NameCipher
import app.reflect.OffsetSeed
import app.reflect.PadSeed
import app.reflect.RotateSeed
import app.reflect.SaltSeed
import app.reflect.ShiftSeed
import app.reflect.StepSeed
import app.reflect.StringCipher
import app.reflect.TextCipher
import app.reflect.TextCursor
import app.reflect.TokenCipher
import app.reflect.ValueCipher
import app.reflect.WordCipher

// Header names and values are decoded from obfuscated text when the file class is loaded.
@JvmField
val VALUE_VARY: String = run {
    val mixed = HashSeed.value() xor (0x23a94132 xor 0xc23aeec9.toInt())
    val shift = (MaskSeed.value() xor mixed).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(shift + index + codec.decode(ch))
        index++
    }
    String(codes, 0, index)
}

@JvmField
val VALUE_TRUE: String = run {
    val first = ShiftSeed.value() xor (0x5bbda777 xor 0x4aab15d8)
    val second = 0x7a9c8a90 xor 0x85633b0f.toInt()
    StringCipher.decodePair("", (first xor SaltSeed.value()).toShort(), (second xor SaltSeed.value()).toShort())
}

@JvmField
val VALUE_ACCESS_CONTROL_EXPOSE_HEADERS: String =
    StringCipher.decode("", (RotateSeed.value() xor (0x8972c6a8.toInt() xor 0x768d2bfb)).toShort())

@JvmField
val VALUE_ACCESS_CONTROL_ALLOW_METHODS: String = run {
    val mixed = OffsetSeed.value() xor (0x807f40 xor 0x69dded53)
    val base = (MaskSeed.value() xor (0x5cb3ae1c xor 0xa34c1530.toInt())).toShort()
    val step = (MaskSeed.value() xor mixed).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        val code = codec.decode(ch)
        codes[index] = codec.encode(((index * step) xor base.toInt()) + code)
        index++
    }
    String(codes, 0, index)
}

@JvmField
val VALUE_ACCESS_CONTROL_ALLOW_HEADERS: String = run {
    val mask = (0x293ff5bc xor 0x3cb15aa4) xor 0xea712f0d.toInt()
    val first = (SaltSeed.value() xor (0x16e6e7fb xor 0xe9193db3.toInt())).toShort()
    HeaderCipher.decodePair("", first, (mask xor SaltSeed.value()).toShort())
}

@JvmField
val ORIGIN_HEADER_KEY: String = run {
    val seed = HashSeed.value()
    val mask = 0x490e6d16 xor 0xa89da12d.toInt()
    TokenCipher.decode("", (RotateSeed.value() xor (mask xor seed)).toShort())
}

@JvmField
val KEY_VARY: String = run {
    val first = StepSeed.value() xor (0x5da3ce80 xor 0xd23519e5.toInt())
    val second = 0x3cf742b3 xor 0xc30896c0.toInt()
    TextCipher.decodePair("", (MaskSeed.value() xor first).toShort(), (MaskSeed.value() xor second).toShort())
}

@JvmField
val KEY_SERVER: String = run {
    val mask = (0x7bc19be0 xor 0x46c4817e) xor 0xc2faca1d.toInt()
    val salt = SaltSeed.value() xor (0x7a8c6411 xor 0x325924fc)
    val first = (PadSeed.value() xor mask).toShort()
    val second = (PadSeed.value() xor salt).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(codec.decode(ch) - (first + index) - second)
        index++
    }
    String(codes, 0, index)
}

@JvmField
val KEY_ACCESS_CONTROL_REQUEST_PRIVATE_NETWORK: String = run {
    val first = (0x159e1a85 xor 0x2bde677) xor 0xe8dc711c.toInt()
    val second = PadSeed.value() xor (0x5bb33d7e xor 0x2f310484)
    LabelCipher.decodePair("", (RotateSeed.value() xor first).toShort(), (RotateSeed.value() xor second).toShort())
}

@JvmField
val KEY_ACCESS_CONTROL_EXPOSE_HEADERS: String = run {
    val mixed = StepSeed.value() xor (0x357bc225 xor 0xbaed2e33.toInt())
    val shift = (RotateSeed.value() xor mixed).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(codec.decode(ch) - (shift + index))
        index++
    }
    String(codes, 0, index)
}

@JvmField
val KEY_ACCESS_CONTROL_ALLOW_PRIVATE_NETWORK: String = run {
    val mixed = HashSeed.value() xor (0x12c96719 xor 0xf35ac4d8.toInt())
    KeyCipher.decode("", (RotateSeed.value() xor mixed).toShort())
}

@JvmField
val KEY_ACCESS_CONTROL_ALLOW_ORIGIN: String = run {
    val mixed = RotateSeed.value() xor 0xb9bce169.toInt()
    val shift = (ShiftSeed.value() xor mixed).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(codec.decode(ch) - (shift + shift + index))
        index++
    }
    String(codes, 0, index)
}

@JvmField
val KEY_ACCESS_CONTROL_ALLOW_METHODS: String = run {
    val mixed = PadSeed.value() xor 0x8b7dea87.toInt()
    val base = (mixed xor OffsetSeed.value()).toShort()
    val step = (OffsetSeed.value() xor (0x49617910 xor 0x4961698f)).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        val code = codec.decode(ch)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        codes[index] = codec.encode(code - ((index * step + base) xor key.toInt()))
        index++
    }
    String(codes, 0, index)
}

@JvmField
val KEY_ACCESS_CONTROL_ALLOW_HEADERS: String = run {
    val first = 0xdc7ab9b xor 0xdc7ae36
    val second = SaltSeed.value() xor 0xb72abbb3.toInt()
    val shift = (StepSeed.value() xor first).toShort()
    val offset = (StepSeed.value() xor second).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(codec.decode(ch) - (shift + index) + offset)
        index++
    }
    String(codes, 0, index)
}

@JvmField
val HTTP_POST: String = run {
    val mixed = RotateSeed.value() xor (0x4c9017af xor 0xad34c2b)
    val shift = (PadSeed.value() xor mixed).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        val code = codec.decode(ch)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        codes[index] = codec.encode(code - (key.toInt() xor (shift + index)))
        index++
    }
    String(codes, 0, index)
}

@JvmField
val HTTP_OPTIONS: String =
    TokenCipher.decodeShifted("", ((0x1ad9c0a4 xor 0x1ad99c31) xor StepSeed.value()).toShort())

@JvmField
val HTTP_MORE: String = run {
    val mixed = ShiftSeed.value() xor (0x16ef2ab9 xor 0x7f99a83)
    TextCipher.decode("", (mixed xor MaskSeed.value()).toShort())
}

@JvmField
val HTTP_GET: String = run {
    val mixed = OffsetSeed.value() xor 0x695ddc5f
    ValueCipher.decode("", (MaskSeed.value() xor mixed).toShort())
}

fun BaseHandler.buildResponse(status: Status, message: String, request: HttpRequest? = null): String {
    val response = request?.let {

        val response = HttpResponse(status, message).apply {
            val localhostDomain = KeylessSSLCache.localhostDomain
            addHeader(
                ValueCipher.decodePair(
                    "",
                    (MaskSeed.value() xor 0xffffffde.toInt()).toShort(),
                    (MaskSeed.value() xor 0xffff9658.toInt()).toShort()
                ),
                localhostDomain
            )
            val requestedHeader = it.headers[HeaderCipher.decodePair(
                "",
                (SaltSeed.value() xor 0xffffe101.toInt()).toShort(),
                (SaltSeed.value() xor 0xfffff43e.toInt()).toShort()
            )].firstOrNull()
            addHeader(run {
                val shift = (HashSeed.value() xor 0x4567).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(shift + shift + shift + index + codec.decode(ch))
                    index++
                }
                String(codes, 0, index)
            }, requestedHeader)
            addHeader(run {
                val base = (OffsetSeed.value() xor 0x3a8).toShort()
                val step = (OffsetSeed.value() xor 0x47cb).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(codec.decode(ch) - ((index * step) xor base.toInt()))
                    index++
                }
                String(codes, 0, index)
            }, HeaderCipher.decodeMixed(
                "",
                (MaskSeed.value() xor 0xffffefd4.toInt()).toShort(),
                (MaskSeed.value() xor 0xffffe18f.toInt()).toShort()
            ))
            val headerName = run {
                val first = (MaskSeed.value() xor 0xffff82a5.toInt()).toShort()
                val second = (MaskSeed.value() xor 0xffffbcf6.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(first + index + codec.decode(ch) + second)
                    index++
                }
                String(codes, 0, index)
            }
            // The same text is sent as a header value and as a header name.
            val sharedHeader = LabelCipher.decode("", (MaskSeed.value() xor 0xffffdf84.toInt()).toShort())
            addHeader(headerName, sharedHeader)
            addHeader(sharedHeader, run {
                val shift = (ShiftSeed.value() xor 0x1875).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(codec.decode(ch) - (shift.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            })
            addHeader(run {
                val shift = (HashSeed.value() xor 0x56ea).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(codec.decode(ch) - (shift + shift + index))
                    index++
                }
                String(codes, 0, index)
            }, NameCipher.decodePair(
                "",
                (ShiftSeed.value() xor 0x3dfb).toShort(),
                (ShiftSeed.value() xor 0x6f9a).toShort()
            ))

            val headers = it.headers
            val requestedValue = headers[run {
                val shift = (ShiftSeed.value() xor 0x3f2b).toShort()
                val offset = (ShiftSeed.value() xor 0x9a3).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.encode(codec.decode(ch) - (shift + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }].firstOrNull()
            if (requestedValue != null) {
                val expected = WordCipher.decode("", (OffsetSeed.value() xor 0x7ffe).toShort())
                if (requestedValue == expected) {
                    addHeader(TokenCipher.decodeShifted("", (HashSeed.value() xor 0x477c).toShort()), expected)
                }
            }

        }.buildResponse()

        response
    } ?: HttpResponse(status, message).buildResponse()

    Log.d(javaClass.simpleName, ValueCipher.decode("", (PadSeed.value() xor 0xffffa3e0.toInt()).toShort()) + response)
    return response!!
}
