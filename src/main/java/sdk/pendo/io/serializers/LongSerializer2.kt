package sdk.pendo.io.serializers

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.TextCursor
import sdk.pendo.io.convert.LongConverter
import sdk.pendo.io.descriptors.Descriptor
import sdk.pendo.io.descriptors.DescriptorFactory
import sdk.pendo.io.descriptors.SerialKinds
import sdk.pendo.io.encoding.Decoder2
import sdk.pendo.io.serialization.Serializer

class LongSerializer2 : Serializer<Long> {
    override val descriptor: Descriptor =
        DescriptorFactory.create(run {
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
        }, SerialKinds.PrimitiveKind.instance)

    override fun decode(decoder: Decoder2): Long = LongConverter.toLong(decoder.decodeValue())
}
