package sdk.pendo.io.flags

import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import java.io.IOException
import okhttp3.internal.http2.ErrorCode as DecodeError

class DecodeException(@JvmField val error: DecodeError) : IOException(run {
    // Message prefix is decoded at runtime.
    val key = (MersenneRandom.seed() xor 0xffffbbea.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = Mapper2.forCode(code)
        codes[index] = mapper.intToCode(key + key + key + index + mapper.codeToInt(code))
        index++
    }
    String(codes, 0, index)
} + error) {}
