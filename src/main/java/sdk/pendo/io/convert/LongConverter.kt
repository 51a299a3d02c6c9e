package sdk.pendo.io.convert

/** Reads a number that the config carries as text. */
object LongConverter {
    fun toLong(value: String): Long = value.toLong()
}
