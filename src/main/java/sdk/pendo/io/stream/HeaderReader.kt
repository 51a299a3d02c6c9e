package sdk.pendo.io.stream

import java.io.EOFException
import okio.BufferedSource
import okhttp3.Headers as FragmentTracker

internal class HeaderReader(private val source: BufferedSource) {

    companion object

    // Character budget shared by all lines read through this reader
    var bytesRemaining = 256 * 1024L

    @Throws(EOFException::class)
    fun readHeaders(): FragmentTracker {
        val headers = FragmentTracker.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headers.add(line)
        }
        return headers.build()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        val line = source.readUtf8LineStrict(bytesRemaining)
        bytesRemaining -= line.length
        return line
    }
}
