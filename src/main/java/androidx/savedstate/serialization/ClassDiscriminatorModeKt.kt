package androidx.savedstate.serialization

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor

// Decoded once when the file class is loaded.
@JvmField
val CLASS_DISCRIMINATOR_KEY: String = run {
    val base = RegisterBank.read()
    val mask = 0x4c1d8c49 xor 0xf5a1622c.toInt()
    val stepSeed = RegisterBank.read() xor (0x54987e0 xor 0xbcf51495.toInt())
    val offset = (SeededRandom.next() xor ((base or mask) and (base.inv() or mask.inv()))).toShort()
    val stepMask = SeededRandom.next()
    val step = ((stepSeed.inv() and stepMask) or (stepMask.inv() and stepSeed)).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val value = decoder.decode(codePoint)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
        // Adds offset + offset and index * step without the + operator.
        var sum = offset + offset
        var carry = index * step
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        codes[index] = decoder.encode(((key or sum) and (key.inv() or sum.inv())) + value)
        index = (index and 1) + (index or 1)
    }
    String(codes, 0, index)
}
