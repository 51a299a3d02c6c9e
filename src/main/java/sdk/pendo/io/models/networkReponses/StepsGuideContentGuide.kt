package sdk.pendo.io.models.networkReponses

import decoding.CharCodec
import decoding.CodePointCursor
import decoding.OffsetSeed
import com.google.gson.annotations.SerializedName as JsonName
import sdk.pendo.io.models.StepGuideModel

data class StepsGuideContentGuide(

    @JsonName("guide")
    val guide: StepGuideModel

){
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (OffsetSeed.value() xor 0x64a5).toShort()
        // The label is decoded character by character at runtime
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[length] = codec.fromCode((seed.toInt() xor length) + codec.toCode(ch))
            length++
        }
        return builder.append(String(codes, 0, length)).append(guide).append(')').toString()
    }
}
