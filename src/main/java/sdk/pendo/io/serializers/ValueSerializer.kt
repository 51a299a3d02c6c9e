package sdk.pendo.io.serializers

import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.TextCursor
import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.encoding.Decoder as Decoder2
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl as EncodedValue
import okhttp3.HttpUrl.Companion.toHttpUrl

class ValueSerializer : Serializer<EncodedValue> {
    override val descriptor: Descriptor =
        PrimitiveSerialDescriptor(run {
            // Descriptor name is decoded at runtime.
            val key = (Prng.seed() xor 0xffffe070.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = Mapper2.forCode(code)
                val value = mapper.codeToInt(code)
                val keys = KeyTable.keys
                codes[index] = mapper.intToCode(value - (keys[index % keys.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder2): EncodedValue {
        val element = decoder.decodeString()
        return element.toHttpUrl()
    }

    override fun serialize(encoder: Encoder, value: EncodedValue) = encoder.encodeString(value.toString())
}
