package sdk.pendo.io.serializers

import reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.TextCursor
import sdk.pendo.io.descriptors.Descriptor
import sdk.pendo.io.descriptors.DescriptorFactory
import sdk.pendo.io.descriptors.SerialKinds
import sdk.pendo.io.encoding.Decoder2
import sdk.pendo.io.serialization.Serializer
import sdk.pendo.io.values.EncodedValue

class ValueSerializer : Serializer<EncodedValue> {
    override val descriptor: Descriptor =
        DescriptorFactory.create(run {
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
        }, SerialKinds.PrimitiveKind.instance)

    override fun decode(decoder: Decoder2): EncodedValue {
        val element = decoder.decodeValue()
        return EncodedValue.Codec.decode(element)
    }
}
