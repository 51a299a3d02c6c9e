package interceptors

import codec.CharMapper
import codec.KeyTable
import codec.TextCodec
import app.reflect.TextCursor
import com.instabug.apm.di.InterceptorsServiceLocator
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference to [InterceptorsServiceLocator.okHttpSanitizer].
 */
class OkHttpSanitizerRef(receiver: Any?) : PropertyReference0Impl(
    receiver,
    InterceptorsServiceLocator::class.java,
    TextCodec.decodeWithKeys(
        "",
        (KeyTable.seed() xor 0xfffff5bb.toInt()).toShort(),
        (KeyTable.seed() xor 0xfffff708.toInt()).toShort()
    ),
    okHttpSanitizerSignature(),
    0
) {
    override fun get(): Any? = InterceptorsServiceLocator.okHttpSanitizer
}

// Decodes the reference signature code point by code point
private fun okHttpSanitizerSignature(): String {
    val s1 = (KeyTable.seed() xor 0xffffdb18.toInt()).toShort()
    val s2 = (KeyTable.seed() xor 0xffff91f2.toInt()).toShort()
    val codePoints = IntArray("".length)
    val cursor = TextCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        codePoints[i] = mapper.fromOffset(mapper.toOffset(codePoint) - (s1 + i) + s2)
        i++
    }
    return String(codePoints, 0, i)
}
