package sdk.pendo.io.models.networkReponses

import decoding.BaseSeed
import decoding.ConstantDecoder
import decoding.HashSeed
import decoding.LiteralDecoder
import decoding.MaskSeed
import decoding.OffsetSeed
import decoding.SaltSeed
import decoding.StringDecoder
import decoding.TextDecoder
import com.google.gson.annotations.SerializedName as JsonName
import com.google.gson.JsonArray as ImmediateEventsArray

data class GuideContentResponse(

    @JsonName("guideId")
    val guideId: String,
    @JsonName("appId")
    val appId: String,
    @JsonName("guideName")
    val guideName: String,
    @JsonName("iat")
    val iat: Long,
    @JsonName("steps")
    val steps: List<StepsGuideContent>,
    @JsonName("carousels")
    val carousels: ImmediateEventsArray? = null

) {
    override fun toString(): String {
        return StringDecoder.decode("", (HashSeed.value() xor 0xffffc56c.toInt()).toShort(),
                (HashSeed.value() xor 0xffffb30e.toInt()).toShort()) + guideId +
                TextDecoder.decode("", (MaskSeed.value() xor 0x283).toShort(),
                        (MaskSeed.value() xor 0x646c).toShort()) + appId +
                LiteralDecoder.decode("", (SaltSeed.value() xor 0xffff80f5.toInt()).toShort(),
                        (SaltSeed.value() xor 0xfffff1f2.toInt()).toShort()) + guideName +
                LiteralDecoder.decodeSingleKey("", (OffsetSeed.value() xor 0x45aa).toShort()) + iat +
                ConstantDecoder.decode("", (MaskSeed.value() xor 0x4882).toShort()) + steps +
                ConstantDecoder.decodeText("", (BaseSeed.value() xor 0x75ea).toShort()) + carousels + ""
    }
}
