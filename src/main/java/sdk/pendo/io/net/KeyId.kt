package sdk.pendo.io.net

import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u44a

data class KeyId(
        val keyId: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyId

        if (!keyId.contentEquals(other.keyId)) return false

        return true
    }

    override fun hashCode(): Int {
        return keyId.contentHashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (u42du5d7.י() xor 0x344c).toShort()
        val step = (u42du5d7.י() xor 0x286a).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val glyph = u3bdu5d7.___12(code)
            codes[count] = glyph.П(seed + count + glyph.щ(code) - step)
            count++
        }
        return builder.append(String(codes, 0, count)).append(keyId.contentToString()).append(')').toString()
    }
}
