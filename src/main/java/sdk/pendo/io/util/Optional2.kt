package sdk.pendo.io.util

import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.TextCursor

class Optional2<M>(val value: M?) {

    val isNull: Boolean = value == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional2<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Decodes the encoded prefix literal at runtime
        val prefix = run {
            val mask = (Prng.seed() xor 0x490).toShort()
            val step = (Prng.seed() xor 0x5c97).toShort()
            val points = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val mapper = Mapper2.of(point)
                points[length] = mapper.fromCode(mapper.toCode(point) - ((length * step) xor mask.toInt()))
                length++
            }
            String(points, 0, length)
        }
        return "$prefix$value)"
    }
}
