package com.instabug.bganr

import androidx.annotation.VisibleForTesting
import java.io.BufferedReader
import java.io.InputStream

/**
 * Reads a stream line by line and yields the collected text each time a blank line is reached.
 */
@VisibleForTesting
internal class LogBlockParser {
    
    private val buffer = StringBuilder()
    
    fun readBlocks(stream: InputStream): Sequence<String> = sequence {
        BufferedReader(stream.reader(), 8192)
            .use { reader ->
                reader.lineSequence()
                    .dropWhile { line -> !line.matches(Regex("""-+ beginning of .*$""")) }
                    .takeWhile { line -> !line.matches(Regex("""-+ beginning of system$""")) }
                    .filterNot { line -> line.matches(Regex("""-+ beginning of .*$""")) }
                    .onEach(buffer::appendLine)
                    .forEach { line -> 
                        flushBlock(line)
                    }
            }
    }.constrainOnce()

    private suspend fun SequenceScope<String>.flushBlock(line: String) {
        if (line.isBlank()) {
            val block = buffer.toString()
            yield(block)
            buffer.clear()
        }
    }
}
