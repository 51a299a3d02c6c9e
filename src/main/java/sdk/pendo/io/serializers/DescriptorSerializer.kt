package sdk.pendo.io.serializers

import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.SeedKeys
import app.reflect.TextCursor
import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.encoding.Decoder as Decoder2
import kotlinx.serialization.encoding.Encoder
import sdk.pendo.io.layout.ApiKey2

class DescriptorSerializer : Serializer<ApiKey2> {
    override val descriptor: Descriptor =
        PrimitiveSerialDescriptor(run {
            // Descriptor name is decoded at runtime.
            val key = (SeedKeys.seed() xor 0xffffdb34.toInt()).toShort()
            val step = (SeedKeys.seed() xor 0xffff8b01.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = Mapper2.forCode(code)
                val value = mapper.codeToInt(code)
                val keys = KeyTable.keys
                codes[index] = mapper.intToCode(value - (keys[index % keys.size].toInt() xor (index * step + key)))
                index++
            }
            String(codes, 0, index)
        }, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder2): ApiKey2 = ApiKey2(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ApiKey2) = encoder.encodeString(value.value)
}
