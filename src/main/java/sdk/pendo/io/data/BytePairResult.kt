package sdk.pendo.io.data

/** The outcome of reading a pair of byte blocks: both blocks, or why they could not be read. */
sealed class BytePairResult {
    class Success(val first: ByteArray, val second: ByteArray) : BytePairResult()

    abstract class Failure : BytePairResult()
}
