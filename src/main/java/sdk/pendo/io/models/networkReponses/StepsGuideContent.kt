package sdk.pendo.io.models.networkReponses

import decoding.LabelDecoder
import decoding.OffsetSeed
import com.google.gson.annotations.SerializedName as JsonName

data class StepsGuideContent(

    @JsonName("content")
    val content: StepsGuideContentGuide

) {
    override fun toString(): String {
        return LabelDecoder.decode("", (OffsetSeed.value() xor 0x86e).toShort()) + content + ""
    }
}
