package sdk.pendo.io.serializers

import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.SeedKeys
import app.reflect.TextCursor
import sdk.pendo.io.descriptors.Descriptor
import sdk.pendo.io.descriptors.DescriptorFactory
import sdk.pendo.io.descriptors.SerialKinds
import sdk.pendo.io.encoding.Decoder2
import sdk.pendo.io.layout.ApiKey2
import sdk.pendo.io.serialization.Serializer

class DescriptorSerializer : Serializer<ApiKey2> {
    override val descriptor: Descriptor =
        DescriptorFactory.create(run {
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
        }, SerialKinds.PrimitiveKind.instance)

    override fun decode(decoder: Decoder2): ApiKey2 = ApiKey2(decoder.decodeValue())
}
