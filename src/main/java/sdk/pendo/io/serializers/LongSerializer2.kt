package sdk.pendo.io.serializers

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.TextCursor
import sdk.pendo.io.convert.LongConverter
import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.encoding.Decoder as Decoder2
import kotlinx.serialization.encoding.Encoder

class LongSerializer2 : Serializer<Long> {
    override val descriptor: Descriptor =
        PrimitiveSerialDescriptor(run {
            // Descriptor name is decoded at runtime.
            val key = (Entropy.seed() xor 0x4628).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = Mapper2.forCode(code)
                codes[index] = mapper.intToCode(mapper.codeToInt(code) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder2): Long = LongConverter.toLong(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeString(value.toString())
}
