package sdk.pendo.io.flags

/**
 * Int values kept by index in an IntArray, with a bitmask (Int) tracking which indices are set.
 */
class SparseIntArray {
    @JvmField
    var presentMask = 0
    @JvmField
    val values = IntArray(10)

    fun valueAt1OrMinusOne(): Int {
        return if ((presentMask and 2) != 0) values[1] else -1
    }

    fun valueAt7Or65535(): Int {
        return if ((presentMask and 0x80) != 0) values[7] else 65535
    }

    fun valueAt4OrMaxValue(): Int {
        return if ((presentMask and 0x10) != 0) values[4] else Int.MAX_VALUE
    }

    operator fun set(key: Int, value: Int): SparseIntArray {
        if (key !in 0 until values.size) {
            return this
        }
        val bit = 1 shl key
        presentMask = presentMask or bit
        values[key] = value
        return this
    }

    operator fun get(key: Int): Int {
        return values[key]
    }

    fun contains(key: Int): Boolean {
        val bit = 1 shl key
        return (presentMask and bit) != 0
    }

    fun putAll(other: SparseIntArray) {
        for (index in 0 until values.size) {
            if (other.contains(index)) {
                set(index, other[index])
            }
        }
    }

    fun getOrDefault(defaultValue: Int): Int {
        return if ((presentMask and 32) != 0) {
            get(5)
        } else {
            defaultValue
        }
    }

    fun size(): Int {
        return presentMask.countOneBits()
    }

    companion object
}
