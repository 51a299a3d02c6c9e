package sdk.pendo.io.net

import sdk.pendo.io.keys.KeyReference
import sdk.pendo.io.session.Session
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.ue19u41f

/**
 * Represents an envelope for a payload.
 */
class PayloadEnvelope(
        val session: Session? = null,
        val payload: ByteArray,
        val keyId: KeyReference? = null,
        val encrypted: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayloadEnvelope

        if (session != other.session) return false
        if (!payload.contentEquals(other.payload)) return false
        if (keyId != other.keyId) return false
        if (encrypted != other.encrypted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = session?.hashCode() ?: 0
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + encrypted.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ue19u41f.आ("", (u3bfu5d7.亰() xor 0x39ea).toShort(),
                        (u3bfu5d7.亰() xor 0x4ad3).toShort())).append(session)
        val seed = (u3bfu5d7.亰() xor 0x8bb).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val glyph = u3bdu5d7.___12(code)
            val value = glyph.щ(code)
            val mask = ___7.Ҁ
            codes[count] = glyph.П(value - (mask[count % mask.size].toInt() xor (seed + count)))
            count++
        }
        val builder1 = builder.append(String(codes, 0, count)).append(payload.contentToString())
        val seed2 = (u5d9u5d7.___23() xor 0x635b).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = u44a("")
        var count2 = 0
        while (cursor2.ҁ()) {
            val code = cursor2.Щ()
            val glyph = u3bdu5d7.___12(code)
            val value = glyph.щ(code)
            val mask = ___7.Ҁ
            codes2[count2] = glyph.П((mask[count2 % mask.size].toInt() xor (seed2 + seed2 + count2)) + value)
            count2++
        }
        val builder2 = builder1.append(String(codes2, 0, count2)).append(keyId)
        val seed3 = (u3bfu5d7.亰() xor 0x4609).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = u44a("")
        var count3 = 0
        while (cursor3.ҁ()) {
            val code = cursor3.Щ()
            val glyph = u3bdu5d7.___12(code)
            codes3[count3] = glyph.П(glyph.щ(code) - (seed3 + seed3 + seed3 + count3))
            count3++
        }
        return builder2.append(String(codes3, 0, count3)).append(encrypted).append(')').toString()
    }
}
