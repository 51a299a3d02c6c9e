package sdk.pendo.io.models.networkReponses

import decoding.BaseSeed
import decoding.CharCodec
import decoding.CodePointCursor
import decoding.HashSeed
import decoding.KeyTable
import decoding.MessageDecoder
import decoding.SaltSeed

data class RegisterDeviceResponse(
    var id: Int = 0,
    var errorId: Int = 0,
    var errorMessage: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (HashSeed.value() xor 0xffff9bc6.toInt()).toShort()
        val step = (HashSeed.value() xor 0xffffd783.toInt()).toShort()
        // Field labels are decoded character by character at runtime
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val keys = KeyTable.KEYS
            prefixCodes[prefixLength] =
                codec.fromCode(code - (keys[prefixLength % keys.size].toInt() xor (prefixLength * step + seed)))
            prefixLength++
        }
        val withErrorId = builder.append(String(prefixCodes, 0, prefixLength)).append(id)
            .append(MessageDecoder.decode("", (BaseSeed.value() xor 0xa0c).toShort(),
                (BaseSeed.value() xor 0x945).toShort())).append(errorId)
        val messageSeed = (SaltSeed.value() xor 0xffffb30f.toInt()).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = CodePointCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val ch = labelCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val keys = KeyTable.KEYS
            labelCodes[labelLength] =
                codec.fromCode(code - (keys[labelLength % keys.size].toInt() xor (messageSeed + labelLength)))
            labelLength++
        }
        return withErrorId.append(String(labelCodes, 0, labelLength)).append(errorMessage).append(')').toString()
    }
}
