package com.instabug.bganr

import java.io.InputStream

internal class LogLinesReader {
    private val buffer = StringBuilder()

    fun readLines(stream: InputStream): Sequence<String> = sequence {
        stream.bufferedReader().use { reader ->
            reader
                .lineSequence()
                .dropWhile { !Regex("").matches(it) }
                .takeWhile { !Regex("").matches(it) }
                .filterNot { Regex("").matches(it) }
                .onEach { buffer.append(it).append('\n') }
                .forEach { line ->
                    // A blank line closes the current block of collected lines
                    if (line.isBlank()) {
                        yield(buffer.toString())
                        buffer.clear()
                    }
                }
        }
    }.constrainOnce()
}
