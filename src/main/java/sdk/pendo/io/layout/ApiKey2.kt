package sdk.pendo.io.layout

import kotlinx.serialization.KSerializer
import sdk.pendo.io.serializers.DescriptorSerializer
import okhttp3.HttpUrl.Companion.toHttpUrl

import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u44a
import app.reflect.u5da

class ApiKey2(val value: String) {

    init {
        (u3c2u41f.ũ("", (u5da.乊() xor 0x697b).toShort(), (u5da.乊() xor 0x7dbc).toShort()) + value).toHttpUrl().host
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (u3bfu5d7.亰() xor 0x1ae6).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val codeUnit = cursor.Щ()
            val mapper = u3bdu5d7.___12(codeUnit)
            codePoints[count] = mapper.П(seed + seed + seed + count + mapper.щ(codeUnit))
            count++
        }
        return builder.append(String(codePoints, 0, count)).append(value).append(')').toString()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ApiKey2 -> false
        else -> value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    companion object {
        fun serializer(): KSerializer<ApiKey2> = DescriptorSerializer()
    }
}
